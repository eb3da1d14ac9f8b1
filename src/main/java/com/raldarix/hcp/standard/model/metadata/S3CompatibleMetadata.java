/*
 * Insertion-ordered map from user metadata names to values. It also carries size, content type,
 * hash and change time as bean properties, and these are not map entries. S3ModelConverter
 * converts it to S3 ObjectMetadata and back. When metadata comes back from S3, the user entries
 * return as map entries and contentHash holds the MD5 hex.
 */
package com.raldarix.hcp.standard.model.metadata;

import java.util.LinkedHashMap;

/**
 * An object's user metadata, name to value, with the standard fields beside it.
 */
public class S3CompatibleMetadata extends LinkedHashMap<String, String> {

	/**
	 * A plain field, 0 until it is set, and kept apart from the map.
	 */
	private long size;
	private String contentType;
	private String hashAlgorithmName;
	private String contentHash;
	/**
	 * Milliseconds since the epoch; null when not known.
	 */
	private Long changeTime;

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getHashAlgorithmName() {
		return hashAlgorithmName;
	}

	public void setHashAlgorithmName(String hashAlgorithmName) {
		this.hashAlgorithmName = hashAlgorithmName;
	}

	public String getContentHash() {
		return contentHash;
	}

	public void setContentHash(String contentHash) {
		this.contentHash = contentHash;
	}

	public Long getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(Long changeTime) {
		this.changeTime = changeTime;
	}

}
