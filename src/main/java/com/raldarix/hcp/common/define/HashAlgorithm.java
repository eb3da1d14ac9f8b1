/*
 * Hash algorithm names, each paired with the key name it goes by.
 */
package com.raldarix.hcp.common.define;

public enum HashAlgorithm {
	MD5("MD5");

	private String keyname;

	HashAlgorithm(String keyname) {
		this.keyname = keyname;
	}

	public String getKeyname() {
		return keyname;
	}
}
