/*
 * Static conversions between AWS SDK S3 model types and the HCP standard model, covering client
 * settings, put results, objects with their content, listing entries, metadata in both directions
 * and object summaries. The class holds no state, and most methods build a new target object from
 * their source. The three-argument toHCPObjectSummary instead fills a summary the caller supplies,
 * and both toHCPObject and the two-argument overload go through it. Where a hash is recorded, the
 * S3 ETag is stored as an MD5 content hash.
 */
package com.raldarix.hcp.standard.model.converter;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectInputStream;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.amazonaws.services.s3.model.S3VersionSummary;
import com.raldarix.common.util.StringUtils;
import com.raldarix.hcp.common.define.Constants;
import com.raldarix.hcp.common.define.HashAlgorithm;
import com.raldarix.hcp.standard.define.ObjectType;
import com.raldarix.hcp.standard.io.HCPInputStream;
import com.raldarix.hcp.standard.model.HCPObject;
import com.raldarix.hcp.standard.model.HCPObjectEntry;
import com.raldarix.hcp.standard.model.HCPObjectSummary;
import com.raldarix.hcp.standard.model.PutObjectResult;
import com.raldarix.hcp.standard.model.metadata.S3CompatibleMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * s3 模型转换;
 */
public class S3ModelConverter {
	
	/**
	 * Returns null for a null configuration. Otherwise it maps only the protocol and proxy
	 * settings, and every other SDK setting keeps its default. Protocol.valueOf needs the HCP
	 * protocol's enum name to match an SDK Protocol constant exactly, or it throws
	 * IllegalArgumentException.
	 */
	public static ClientConfiguration toS3ClientConfiguration(com.raldarix.core.http.ClientConfiguration hcpClientConfig) {
		
		if (hcpClientConfig == null) {
			return null;
		}
		
		ClientConfiguration s3ClientConfiguration = new ClientConfiguration();
		
		s3ClientConfiguration.setProtocol(Protocol.valueOf(hcpClientConfig.getProtocol().name()));
		
		s3ClientConfiguration.setProxyHost(hcpClientConfig.getProxyHost());
		s3ClientConfiguration.setProxyPassword(hcpClientConfig.getProxyPassword());
		s3ClientConfiguration.setProxyPort(hcpClientConfig.getProxyPort());
		s3ClientConfiguration.setProxyUsername(hcpClientConfig.getProxyUsername());
		
		return s3ClientConfiguration;
	}

	/**
	 * The key stands in as the location, the ETag fills both the hash and MD5 fields, and the last
	 * field is set to Constants.LONG_NOTHING.
	 */
	public static PutObjectResult toHCPPutObjectResult(String key, com.amazonaws.services.s3.model.PutObjectResult s3PutResult) {

		String location = key;
		String versionId = s3PutResult.getVersionId();
		String md5 = s3PutResult.getETag();
		String hash = s3PutResult.getETag();
		
		return new PutObjectResult(location, versionId, HashAlgorithm.MD5.getKeyname(), hash, md5, Constants.LONG_NOTHING);
	}

	public static HCPObject toHCPObject(S3Object s3Object) {
		
		HCPInputStream in = toHCPInputStream(s3Object.getObjectContent());
		
		HCPObject hcpObj = new HCPObject();
		hcpObj.setContent(in);
		hcpObj.setType(ObjectType.object);
		
		// The HCPObject itself is passed as the summary to fill, so key, version, size, type, hash
		// and change time land directly on the returned object.
		toHCPObjectSummary(s3Object.getKey(), s3Object.getObjectMetadata(), hcpObj);
		
		return hcpObj;
	}

	/**
	 * Owner and last-modified date are dereferenced without checks, so a summary lacking either
	 * throws NullPointerException. Change time is stored as epoch milliseconds.
	 */
	public static List<HCPObjectEntry> toHCPObjectEntrys(List<S3ObjectSummary> summarys) {
		
		List<HCPObjectEntry> entrys = new ArrayList<HCPObjectEntry>();
		for(S3ObjectSummary s3ObjectSummary : summarys) {
			HCPObjectEntry entry = new HCPObjectEntry();
			entry.setKey(s3ObjectSummary.getKey());
			entry.setSize(s3ObjectSummary.getSize());
			entry.setETag(s3ObjectSummary.getETag());
			entry.setOwner(s3ObjectSummary.getOwner().getId());
			entry.setChangeTime(s3ObjectSummary.getLastModified().getTime());
			
			entrys.add(entry);
		}
		
		return entrys;
	}

	public static HCPInputStream toHCPInputStream(S3ObjectInputStream in) {
		return new HCPInputStream(in);
	}
	
	public static S3CompatibleMetadata toHCPObjectMetadata(ObjectMetadata metadata) {
		
		S3CompatibleMetadata hcpmetadata = new S3CompatibleMetadata();
		hcpmetadata.setSize(metadata.getContentLength());
		hcpmetadata.setContentType(metadata.getContentType());
		hcpmetadata.setHashAlgorithmName(HashAlgorithm.MD5.getKeyname());
		hcpmetadata.setContentHash(metadata.getETag());
		// A missing last-modified date leaves the change time null rather than zero.
		hcpmetadata.setChangeTime(metadata.getLastModified()!=null?metadata.getLastModified().getTime():null);
		
		Map<String, String> map = metadata.getUserMetadata();
		hcpmetadata.putAll(map);
		
		return hcpmetadata;
	}

	/**
	 * Only the entries of the HCP metadata are carried over, as S3 user metadata, while size,
	 * content type and hash are not. A null input gives null.
	 */
	public static ObjectMetadata toS3ObjectMetadata(S3CompatibleMetadata metadata) {
		
		if (metadata != null) {
			
			ObjectMetadata s3metadata = new ObjectMetadata();
	        Iterator<String> it = metadata.keySet().iterator();
	        while (it.hasNext()) {
	        	String key = it.next();
	        	s3metadata.addUserMetadata(key, metadata.get(key));
	        }
			
	        return s3metadata;
		}
		
		return null;
	}

	/**
	 * Works the same way as toHCPObjectEntrys, but the version id of each summary is not copied
	 * onto the entry.
	 */
	public static List<HCPObjectEntry> toHCPObjectVersionEntrys(List<S3VersionSummary> summarys) {
		
		List<HCPObjectEntry> entrys = new ArrayList<HCPObjectEntry>();
		for(S3VersionSummary s3VersionSummary : summarys) {
			HCPObjectEntry entry = new HCPObjectEntry();
			entry.setKey(s3VersionSummary.getKey());
			entry.setSize(s3VersionSummary.getSize());
			entry.setETag(s3VersionSummary.getETag());
			entry.setOwner(s3VersionSummary.getOwner().getId());
			entry.setChangeTime(s3VersionSummary.getLastModified().getTime());
			
			entrys.add(entry);
		}
		
		return entrys;
	}

	public static HCPObjectSummary toHCPObjectSummary(String key, ObjectMetadata s3Metadata) {
		
		return toHCPObjectSummary(key, s3Metadata, new HCPObjectSummary());
	}

	/**
	 * Fills and returns the given summary, overwriting its key, type, version id, sizes, content
	 * type, ETag and change time.
	 */
	public static HCPObjectSummary toHCPObjectSummary(String key, ObjectMetadata s3Metadata, HCPObjectSummary summary) {
		summary.setKey(key);

        summary.setType(ObjectType.object);
        summary.setVersionId(s3Metadata.getVersionId());
        summary.setSize(s3Metadata.getContentLength());
        summary.setContentLength(s3Metadata.getContentLength());
        summary.setContentType(s3Metadata.getContentType());
        
        // multipart etags contain "-" and are not an MD5 of the content
        String etag = s3Metadata.getETag();
        // For example, the multipart ETag "abc-3" sets no hash algorithm or content hash, but is
        // still stored as the ETag below.
        if (StringUtils.isNotEmpty(etag) && !etag.contains("-")) {
        	summary.setHashAlgorithmName(HashAlgorithm.MD5.getKeyname());
        	summary.setContentHash(s3Metadata.getETag());
        }
        	
        summary.setETag(etag);
        
        summary.setChangeTime(s3Metadata.getLastModified()!=null?s3Metadata.getLastModified().getTime():null);
        
		return summary;
	}
}
