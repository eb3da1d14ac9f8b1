package com.raldarix.core.http;

/**
 * What happens to the connection once a request is done.
 */
public enum ConnectionStatus {
	/**
	 * The only constant, so every request carries this status.
	 */
	AUTO_RELEASE
}
