/*
 * HCPException subtype whose four constructors pass message and cause straight to the parent,
 * adding no state.
 */
package com.raldarix.hcp.common.ex;

public class UnsupportedFunctionException extends HCPException {

  public UnsupportedFunctionException() {
    super();
  }

  public UnsupportedFunctionException(String message) {
    super(message);
  }

  public UnsupportedFunctionException(Throwable cause) {
    super(cause);
  }

  public UnsupportedFunctionException(String message, Throwable cause) {
    super(message, cause);
  }
}
