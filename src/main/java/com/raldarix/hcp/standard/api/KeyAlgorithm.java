package com.raldarix.hcp.standard.api;

import com.raldarix.hcp.common.ex.HCPException;

/**
 * Turns a caller's object key into the key the object is stored under.
 */
public interface KeyAlgorithm {

	/**
	 * Gives the key back unchanged.
	 */
	KeyAlgorithm DEFAULT = new KeyAlgorithm() {
		// Identity, so stored keys equal the caller's keys.
		@Override
		public String generate(String key) {
			return key;
		}
	};

	/**
	 * May throw HCPException; DEFAULT never does.
	 */
	String generate(String key) throws HCPException;

}
