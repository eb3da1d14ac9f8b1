/*
 * Checked exception of the HCP calls; each constructor passes its message and cause straight to
 * Exception.
 */
package com.raldarix.hcp.common.ex;

public class HCPException extends Exception {

  public HCPException() {
    super();
  }

  public HCPException(String message) {
    super(message);
  }

  public HCPException(Throwable cause) {
    super(cause);
  }

  public HCPException(String message, Throwable cause) {
    super(message, cause);
  }
}
