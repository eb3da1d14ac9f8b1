/*
 * Pages through the object versions under a bucket and key prefix with the AWS S3 client and hands
 * each batch back as HCP object entries. The first call to next sends the ListVersionsRequest
 * built by the constructor. Later calls pass the previous VersionListing back to the client to
 * fetch the following batch. When a batch holds no version summaries, the iterator drops its
 * client, request and listing and returns null. Without withSub, a "/" delimiter makes S3 roll
 * deeper keys up into common prefixes instead of returning them as entries.
 */
package com.raldarix.hcp.standard.body.impl;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.ListVersionsRequest;
import com.amazonaws.services.s3.model.S3VersionSummary;
import com.amazonaws.services.s3.model.VersionListing;
import com.raldarix.hcp.standard.api.ObjectEntryIterator;
import com.raldarix.hcp.standard.model.HCPObjectEntry;
import com.raldarix.hcp.standard.model.converter.S3ModelConverter;

import java.util.List;

/**
 * HCP 对象条目(For S3 Compatible ListVersions)迭代器;
 */
public class S3ObjectVersionEntryIterator implements ObjectEntryIterator {

	private AmazonS3 hs3Client = null;

	private ListVersionsRequest request = null;

	private VersionListing objListing = null;
    
    public S3ObjectVersionEntryIterator(AmazonS3 hs3Client, String bucketName, String key, boolean withSub) {
    	this.hs3Client = hs3Client;
    	this.request = new ListVersionsRequest()
                .withBucketName(bucketName)
                .withPrefix(key);
    	if (!withSub) {
    		this.request.withDelimiter("/");
    	}
    }

    @Override
    public List<HCPObjectEntry> next(final int maxcount) {
    	
        // A stored listing means a batch was already fetched, so the client continues from its
        // marker; maxKeys is reset so this call's maxcount applies to the next batch.
        if (objListing != null) { // query the next batch use the old result
            objListing.setMaxKeys(maxcount);
            objListing = hs3Client.listNextBatchOfVersions(objListing);
        } else { // first batch use the input params
            this.request = request.withMaxResults(maxcount);
            objListing = hs3Client.listVersions(this.request);
        }
        
        List<S3VersionSummary> summarys = objListing.getVersionSummaries();
        // An empty batch is reported as null, not as an empty list, so callers treat null as the
        // end of the listing.
        if (summarys != null && summarys.size() > 0) {
        	return S3ModelConverter.toHCPObjectVersionEntrys(objListing.getVersionSummaries());
        } else {
        	this.close();
        	return null;
        }
        
    }
    
    @Override
    public void close() {
    	this.request = null;
    	this.hs3Client = null;
    	this.objListing = null;
    }

}
