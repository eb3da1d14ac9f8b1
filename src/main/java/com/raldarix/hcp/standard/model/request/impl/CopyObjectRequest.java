/*
 * Mutable bean naming a copy's source and target, each by a key and a namespace, plus whether
 * metadata goes along. Unlike HCPStandardRequest it holds two key and namespace pairs. Each field
 * stays null, or false, until it is set, and nothing checks it.
 */
package com.raldarix.hcp.standard.model.request.impl;

/**
 * Copies one object to another key; empty namespaces leave the choice to the client.
 */
public class CopyObjectRequest {

	private String sourceKey;
	private String sourceNamespace;
	private String targetKey;
	private String targetNamespace;
	/**
	 * False unless set.
	 */
	private boolean copyingMetadata;

	public String getSourceKey() {
		return sourceKey;
	}

	public void setSourceKey(String sourceKey) {
		this.sourceKey = sourceKey;
	}

	public String getSourceNamespace() {
		return sourceNamespace;
	}

	public void setSourceNamespace(String sourceNamespace) {
		this.sourceNamespace = sourceNamespace;
	}

	public String getTargetKey() {
		return targetKey;
	}

	public void setTargetKey(String targetKey) {
		this.targetKey = targetKey;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public void setTargetNamespace(String targetNamespace) {
		this.targetNamespace = targetNamespace;
	}

	public boolean isCopyingMetadata() {
		return copyingMetadata;
	}

	public void setCopyingMetadata(boolean copyingMetadata) {
		this.copyingMetadata = copyingMetadata;
	}

}
