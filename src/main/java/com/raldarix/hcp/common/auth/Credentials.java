/*
 * Supplies the access and secret key pair that requests are authorized with.
 */
package com.raldarix.hcp.common.auth;

public interface Credentials {

	String getAccessKey();

	String getSecretKey();

}
