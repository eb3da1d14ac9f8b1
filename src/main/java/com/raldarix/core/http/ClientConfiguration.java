/*
 * Mutable bean of the settings a client connection is built from: the protocol, HTTPS unless set,
 * and an optional proxy host, port and login. The proxy port is -1 until it is set. No setter
 * checks its value. S3ModelConverter.toS3ClientConfiguration copies every field onto the SDK's own
 * configuration.
 */
package com.raldarix.core.http;

public class ClientConfiguration {

	private Protocol protocol = Protocol.HTTPS;
	private String proxyHost;
	private int proxyPort = -1;
	private String proxyUsername;
	private String proxyPassword;

	public Protocol getProtocol() {
		return protocol;
	}

	public void setProtocol(Protocol protocol) {
		this.protocol = protocol;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public String getProxyUsername() {
		return proxyUsername;
	}

	public void setProxyUsername(String proxyUsername) {
		this.proxyUsername = proxyUsername;
	}

	public String getProxyPassword() {
		return proxyPassword;
	}

	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}

}
