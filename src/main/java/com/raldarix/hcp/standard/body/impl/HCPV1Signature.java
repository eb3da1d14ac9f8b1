/*
 * Produces a signature that ignores the key, headers and parameters and returns the secret key as
 * it is; null credentials throw NullPointerException.
 */
package com.raldarix.hcp.standard.body.impl;

import com.raldarix.core.http.model.RequestHeaders;
import com.raldarix.hcp.common.auth.Credentials;
import com.raldarix.hcp.standard.api.Signature;
import com.raldarix.hcp.standard.body.HCPRequestParams;

public class HCPV1Signature implements Signature {

	@Override
	public String generate(String key, RequestHeaders header, HCPRequestParams param, Credentials credentials) {
		return credentials.getSecretKey();
	}
}
