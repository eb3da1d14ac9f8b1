/*
 * RequestValueMap subtype adding no members; HttpUtils joins these values into the request URL.
 */
package com.raldarix.core.http.model;

public class RequestParams extends RequestValueMap {

}
