package com.raldarix.core.http.model;

/**
 * A request value and whether it is URL-encoded when sent.
 */
public class RequestValue {

	private String value;
	private boolean encode;

	/**
	 * Encoding is on by default; pass false for values already encoded.
	 */
	public RequestValue(String value) {
		this(value, true);
	}

	public RequestValue(String value, boolean encode) {
		this.value = value;
		this.encode = encode;
	}

	public String getValue() {
		return value;
	}

	public boolean isEncode() {
		return encode;
	}

}
