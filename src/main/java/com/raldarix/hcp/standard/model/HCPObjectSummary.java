/*
 * Mutable bean of an object's known facts with no checks on any setter. S3ModelConverter fills it
 * from S3 metadata, and subclasses extend it with content or the owner a listing reports. After a
 * single-part S3 put, the ETag and content hash hold the same MD5 hex and the algorithm name is
 * "MD5".
 */
package com.raldarix.hcp.standard.model;

import com.raldarix.hcp.standard.define.ObjectType;

/**
 * What is known of a stored object without its content.
 */
public class HCPObjectSummary {

	private String key;
	private ObjectType type;
	private String versionId;
	/**
	 * Separate from contentLength; setting one leaves the other as it was.
	 */
	private long size;
	private long contentLength;
	private String contentType;
	/**
	 * Null when no hash is known, as with a multipart ETag such as an MD5 followed by "-2".
	 */
	private String hashAlgorithmName;
	private String contentHash;
	/**
	 * Kept as the server sent it, multipart suffix included.
	 */
	private String eTag;
	/**
	 * Milliseconds since the epoch; null when not known.
	 */
	private Long changeTime;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public ObjectType getType() {
		return type;
	}

	public void setType(ObjectType type) {
		this.type = type;
	}

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getContentLength() {
		return contentLength;
	}

	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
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

	public String getETag() {
		return eTag;
	}

	public void setETag(String eTag) {
		this.eTag = eTag;
	}

	public Long getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(Long changeTime) {
		this.changeTime = changeTime;
	}

}
