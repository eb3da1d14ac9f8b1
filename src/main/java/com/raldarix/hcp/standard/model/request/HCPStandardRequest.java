package com.raldarix.hcp.standard.model.request;

/**
 * A request on one object of a namespace; an empty namespace leaves the choice to the client.
 */
public class HCPStandardRequest {

	/**
	 * The caller's key; it is turned into the stored key only when the request is converted.
	 */
	private String key;
	private String namespace;
	/**
	 * Left null, a get reads the latest version.
	 */
	private String versionId;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

}
