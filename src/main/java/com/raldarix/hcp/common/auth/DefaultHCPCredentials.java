package com.raldarix.hcp.common.auth;

import com.raldarix.common.util.DigestUtils;

/**
 * The username part in the authorization header of HCP default protocol is Base64-encoded. The password part is the
 * lowercase hex MD5 hash of the password.
 * 
 */
public class DefaultHCPCredentials implements Credentials {

	private String user;
	private String password;

	/**
	 * Encoding happens once here; the plain password is not kept and the getters return only
	 * encoded forms.
	 */
	public DefaultHCPCredentials(String user, String password) {
		this.user = DigestUtils.toBase64String(user);
		this.password = DigestUtils.format2Hex(DigestUtils.calcMD5(password)).toLowerCase();
	}

	@Override
	public String getAccessKey() {
		return this.user;
	}

	@Override
	public String getSecretKey() {
		return this.password;
	}

}
