/*
 * Implements the Signature interface, but generate ignores the secret, headers, parameters and
 * credentials and returns null on every call.
 */
package com.raldarix.hcp.standard.body.impl;

import com.raldarix.core.http.model.RequestHeaders;
import com.raldarix.hcp.common.auth.Credentials;
import com.raldarix.hcp.standard.api.Signature;
import com.raldarix.hcp.standard.body.HCPRequestParams;

public class S3V3Signature implements Signature{

	@Override
	public String generate(String secret, RequestHeaders headers, HCPRequestParams params, Credentials cred) {
		return null;
	}
	
}
