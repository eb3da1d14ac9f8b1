/*
 * Describes a GET request, with automatic connection release, for the settings of one namespace
 * within a tenant; the resource path is built from fixed segments and the tenant and namespace
 * that the parent request holds.
 */
package com.raldarix.hcp.management.model.request.impl;

import com.raldarix.common.util.URLUtils;
import com.raldarix.core.http.ConnectionStatus;
import com.raldarix.core.http.Method;
import com.raldarix.hcp.management.model.request.NamespaceResourceRequest;

public class GetNamespaceSettingRequest extends NamespaceResourceRequest<GetNamespaceSettingRequest> {

	public GetNamespaceSettingRequest() {
		super(Method.GET, ConnectionStatus.AUTO_RELEASE);
	}

	public GetNamespaceSettingRequest(String tenant, String namespace) {
		super(Method.GET, ConnectionStatus.AUTO_RELEASE, tenant, namespace);
	}

	@Override
	public String getResourceIdentifier() {
		return URLUtils.simpleCatPaths("tenants", getTenant(), "namespaces", getNamespace());
	}
}
