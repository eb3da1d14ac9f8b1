/*
 * Holds a user name and password exactly as given and returns them unchanged as access key and
 * secret key.
 */
package com.raldarix.hcp.common.auth;

public class BasicCredentials implements Credentials {

  private String user;
  private String password;

  public BasicCredentials(String user, String password) {
    this.user = user;
    this.password = password;
  }

  @Override
  public String getAccessKey() {
    return user;
  }

  @Override
  public String getSecretKey() {
    return password;
  }
}
