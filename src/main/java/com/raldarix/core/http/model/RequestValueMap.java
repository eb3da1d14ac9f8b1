/*
 * Map from string keys to RequestValue that wraps each plain string on put, optionally with an
 * encode flag.
 */
package com.raldarix.core.http.model;

public class RequestValueMap extends ValueMap<RequestValue> {

	@Override
	public RequestValue put(String key, String value) {
		return super.put(key, new RequestValue(value));
	}

	public RequestValue put(String key, String value, boolean encode) {
		return super.put(key, new RequestValue(value, encode));
	}

}
