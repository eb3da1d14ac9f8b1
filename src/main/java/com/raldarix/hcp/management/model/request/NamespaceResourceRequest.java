package com.raldarix.hcp.management.model.request;

import com.raldarix.core.http.ConnectionStatus;
import com.raldarix.core.http.Method;

/**
 * A management request on one namespace of one tenant.
 *
 * @param <T> the request's own type, returned by the with-methods for chained calls
 */
public abstract class NamespaceResourceRequest<T extends NamespaceResourceRequest<T>> {

	private Method method;
	private ConnectionStatus connectionStatus;
	private String tenant;
	private String namespace;

	/**
	 * Tenant and namespace stay null until set through the with-methods.
	 */
	public NamespaceResourceRequest(Method method, ConnectionStatus connectionStatus) {
		this.method = method;
		this.connectionStatus = connectionStatus;
	}

	/**
	 * Gives the same request as the short constructor followed by withTenant and withNamespace.
	 */
	public NamespaceResourceRequest(Method method, ConnectionStatus connectionStatus, String tenant, String namespace) {
		this(method, connectionStatus);
		this.tenant = tenant;
		this.namespace = namespace;
	}

	public Method getMethod() {
		return method;
	}

	public ConnectionStatus getConnectionStatus() {
		return connectionStatus;
	}

	public String getTenant() {
		return tenant;
	}

	/**
	 * The cast holds only if each subclass passes its own type as T.
	 */
	@SuppressWarnings("unchecked")
	public T withTenant(String tenant) {
		this.tenant = tenant;
		return (T) this;
	}

	public String getNamespace() {
		return namespace;
	}

	/**
	 * Same cast as withTenant; it returns this request itself, not a copy.
	 */
	@SuppressWarnings("unchecked")
	public T withNamespace(String namespace) {
		this.namespace = namespace;
		return (T) this;
	}

	/**
	 * The resource path this request is sent to.
	 */
	public abstract String getResourceIdentifier();
}
