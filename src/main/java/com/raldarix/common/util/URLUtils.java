package com.raldarix.common.util;

import com.raldarix.core.http.model.RequestParams;
import com.raldarix.core.http.model.RequestValue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class URLUtils {

	/**
	 * Appends the params to the url as a query, URL-encoding in the given charset each value whose
	 * RequestValue asks for it. Null or empty params leave the url as it is.
	 */
	public static String catParams(String url, RequestParams params, String charset) throws UnsupportedEncodingException {
		if (params == null || params.isEmpty()) {
			return url;
		}

		StringBuilder sb = new StringBuilder(url);
		// The url is taken to have no query yet, since the first param always opens one with '?'.
		char separator = '?';
		for (Map.Entry<String, RequestValue> entry : params.entrySet()) {
			RequestValue value = entry.getValue();
			sb.append(separator).append(entry.getKey()).append('=');
			// Keys go in as given and only values are encoded, e.g. "a b/c" becomes "a+b%2Fc"; a
			// value with encode false is sent as is.
			sb.append(value.isEncode() ? URLEncoder.encode(value.getValue(), charset) : value.getValue());
			separator = '&';
		}
		return sb.toString();
	}

	/**
	 * Joins the parts with "/".
	 */
	public static String simpleCatPaths(String... paths) {
		return String.join("/", paths);
	}

	/**
	 * The key's last path segment, the object's own name.
	 */
	public static String getRequestTargetName(String key) {
		// With no '/', lastIndexOf gives -1, so the whole key comes back; "a/b/" gives "".
		return key.substring(key.lastIndexOf('/') + 1);
	}

}
