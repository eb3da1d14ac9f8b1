package com.raldarix.core.http;

/**
 * Constant names match the S3 client's protocols, which they are mapped to by name.
 */
public enum Protocol {
	/**
	 * Renaming a constant breaks the by-name mapping to the S3 client.
	 */
	HTTP, HTTPS
}
