package com.raldarix.hcp.standard.model.request.impl;

import com.raldarix.hcp.standard.model.request.HCPStandardRequest;

/**
 * Asks for an object's metadata, not its content.
 */
public class CheckObjectRequest extends HCPStandardRequest {

}
