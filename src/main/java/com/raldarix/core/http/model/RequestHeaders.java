/*
 * RequestValueMap subtype adding no members; HttpUtils copies each entry onto a request as a
 * header.
 */
package com.raldarix.core.http.model;

public class RequestHeaders extends RequestValueMap {

}
