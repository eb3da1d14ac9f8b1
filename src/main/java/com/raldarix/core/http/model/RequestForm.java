/*
 * RequestValueMap subtype adding no members, giving form values a type of their own.
 */
package com.raldarix.core.http.model;

public class RequestForm extends RequestValueMap {

}
