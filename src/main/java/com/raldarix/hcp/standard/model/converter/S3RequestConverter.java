/*
 * Turns HCP standard get, metadata-check and copy requests into AWS SDK S3 requests. Each object
 * key is passed through the configured key algorithm. A request with no namespace gets the
 * converter's default namespace as its bucket. Both settings are instance state, so set them
 * through the setters before converting.
 */
package com.raldarix.hcp.standard.model.converter;

import com.amazonaws.services.s3.model.CopyObjectRequest;
import com.amazonaws.services.s3.model.GetObjectMetadataRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.MetadataDirective;
import com.raldarix.common.util.StringUtils;
import com.raldarix.hcp.common.ex.HCPException;
import com.raldarix.hcp.standard.api.KeyAlgorithm;
import com.raldarix.hcp.standard.model.request.HCPStandardRequest;
import com.raldarix.hcp.standard.model.request.impl.CheckObjectRequest;

/**
 * s3 请求转换;
 */
public class S3RequestConverter {

	private KeyAlgorithm keyAlgorithm = KeyAlgorithm.DEFAULT;
	
	private String namespace = null;
	
	/**
	 * A null argument restores KeyAlgorithm.DEFAULT, so these setters never leave the algorithm
	 * null.
	 */
	public void setKeyAlgorithm(KeyAlgorithm keyAlgorithm) {
		if (keyAlgorithm != null) {
			this.keyAlgorithm = keyAlgorithm;
		} else {
			this.keyAlgorithm = KeyAlgorithm.DEFAULT;
		}
	}
	
    public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * The S3 key is the request key as transformed by the key algorithm, so the stored key can
	 * differ from what the caller passed.
	 */
	public String genKey(HCPStandardRequest request) throws HCPException {
    	
		if (keyAlgorithm != null) {
			return keyAlgorithm.generate(request.getKey());
		}
		
    	return request.getKey();
    }
    
    public String genKey(String key) throws HCPException {
    	
		if (keyAlgorithm!= null) {
			return keyAlgorithm.generate(key);
		}
		
    	return key;
    }

	public GetObjectRequest toS3Request(com.raldarix.hcp.standard.model.request.impl.GetObjectRequest request) throws HCPException {
    	
    	String key = genKey(request);
    	String bucketName = request.getNamespace();
    	// An empty or null request namespace falls back to the default, which is still null if
    	// setNamespace was never called.
    	if (StringUtils.isEmpty(bucketName)) {
    		bucketName = this.namespace;
    	}
    	
    	GetObjectRequest s3Request = new GetObjectRequest(bucketName, key, request.getVersionId());

    	if (request.getRange() != null) {
    		// The two range elements are the first and last byte positions, both inclusive, so {0,
    		// 99} requests the first 100 bytes.
    		s3Request.withRange(request.getRange()[0], request.getRange()[1]);
    	}
    	
    	return s3Request;
    }

	public GetObjectMetadataRequest toS3Request(CheckObjectRequest request) throws HCPException {
		
    	String key = genKey(request);
    	String bucketName = request.getNamespace();
    	if (StringUtils.isEmpty(bucketName)) {
    		bucketName = this.namespace;
    	}
    	
    	return new GetObjectMetadataRequest(bucketName, key, request.getVersionId());
	}
	
	public CopyObjectRequest toS3Request(com.raldarix.hcp.standard.model.request.impl.CopyObjectRequest request)throws HCPException {
		
		// Both keys go through the same key algorithm, so source and target are looked up in the
		// same transformed key space.
		String sourceKey = genKey(request.getSourceKey());
    	String targetKey = genKey(request.getTargetKey());
    	String sourceNamespace = request.getSourceNamespace();
    	if (StringUtils.isEmpty(sourceNamespace)) {
    		sourceNamespace = this.namespace;
    	}
    	
    	String targetNamespace = request.getTargetNamespace();
    	if (StringUtils.isEmpty(targetNamespace)) {
    		targetNamespace = this.namespace;
    	}
    	
    	// COPY keeps the source object's metadata. REPLACE makes S3 take the metadata from this
    	// copy request instead.
    	MetadataDirective metadataDirective = request.isCopyingMetadata()? MetadataDirective.COPY:MetadataDirective.REPLACE;
    	
    	return new CopyObjectRequest(sourceNamespace, sourceKey, targetNamespace, targetKey)
    			.withMetadataDirective(metadataDirective);
	}
}
