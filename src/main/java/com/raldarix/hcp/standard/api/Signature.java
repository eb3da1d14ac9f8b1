package com.raldarix.hcp.standard.api;

import com.raldarix.core.http.model.RequestHeaders;
import com.raldarix.hcp.common.auth.Credentials;
import com.raldarix.hcp.standard.body.HCPRequestParams;

/**
 * Builds the signature part of a request's authorization.
 */
public interface Signature {

	/**
	 * HCPV1Signature accepts null header and param and returns the secret key.
	 */
	String generate(String key, RequestHeaders header, HCPRequestParams param, Credentials credentials);

}
