/*
 * HTTP methods a request can name; GET is the only one.
 */
package com.raldarix.core.http;

public enum Method {
	GET
}
