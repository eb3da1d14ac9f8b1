/*
 * Holds what a put reported of the stored object. All values are set once in the constructor, and
 * the class has no setters.
 */
package com.raldarix.hcp.standard.model;

/**
 * What a put reports of the object it stored.
 */
public class PutObjectResult {

	private String location;
	private String versionId;
	private String hashAlgorithmName;
	private String contentHash;
	/**
	 * After an S3 put, this holds the same hex digest as contentHash.
	 */
	private String md5;
	/**
	 * Constants.LONG_NOTHING, that is -1, when the put reports no size, as an S3 put does.
	 */
	private long size;

	public PutObjectResult(String location, String versionId, String hashAlgorithmName, String contentHash, String md5, long size) {
		this.location = location;
		this.versionId = versionId;
		this.hashAlgorithmName = hashAlgorithmName;
		this.contentHash = contentHash;
		this.md5 = md5;
		this.size = size;
	}

	public String getLocation() {
		return location;
	}

	public String getVersionId() {
		return versionId;
	}

	public String getHashAlgorithmName() {
		return hashAlgorithmName;
	}

	public String getContentHash() {
		return contentHash;
	}

	public String getMd5() {
		return md5;
	}

	public long getSize() {
		return size;
	}

}
