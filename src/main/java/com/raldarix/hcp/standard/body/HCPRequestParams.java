/*
 * Query parameters of HCP requests, a RequestParams with nothing added.
 */
package com.raldarix.hcp.standard.body;

import com.raldarix.core.http.model.RequestParams;

public class HCPRequestParams extends RequestParams {

}
