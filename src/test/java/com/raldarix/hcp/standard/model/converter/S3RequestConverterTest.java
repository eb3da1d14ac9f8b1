/*
 * Checks how S3RequestConverter maps the library's request models onto AWS SDK requests. The
 * bucket comes from the request namespace or from the converter's default, and the key passes
 * through the key algorithm. Version, byte range and the copy metadata directive are also checked.
 */
package com.raldarix.hcp.standard.model.converter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.amazonaws.services.s3.model.GetObjectMetadataRequest;
import com.raldarix.hcp.standard.body.impl.ConservativeKeyHashAlgorithm;
import com.raldarix.hcp.standard.model.request.impl.CheckObjectRequest;
import com.raldarix.hcp.standard.model.request.impl.CopyObjectRequest;
import com.raldarix.hcp.standard.model.request.impl.GetObjectRequest;

import org.junit.jupiter.api.Test;

class S3RequestConverterTest {

	private static final String HASHED_KEY = "7df/59/report.pdf";

	/**
	 * Each call builds a new converter with default bucket ns1, so a test that changes one
	 * converter leaves the others alone.
	 */
	private S3RequestConverter converter() {
		S3RequestConverter converter = new S3RequestConverter();
		converter.setNamespace("ns1");
		converter.setKeyAlgorithm(new ConservativeKeyHashAlgorithm());
		return converter;
	}

	@Test
	void getRequestCarriesGeneratedKeyVersionAndInclusiveRange() throws Exception {
		GetObjectRequest request = new GetObjectRequest();
		request.setKey("docs/2024/report.pdf");
		// A non-empty namespace on the request takes the place of ns1 as the bucket.
		request.setNamespace("other");
		request.setVersionId("v1");
		// The range 0..99 reaches the SDK unchanged as both end points, with no length conversion.
		request.setRange(0, 99);

		com.amazonaws.services.s3.model.GetObjectRequest s3Request = converter().toS3Request(request);

		assertEquals("other", s3Request.getBucketName());
		assertEquals(HASHED_KEY, s3Request.getKey());
		assertEquals("v1", s3Request.getVersionId());
		assertArrayEquals(new long[] { 0, 99 }, s3Request.getRange());
	}

	@Test
	void emptyNamespaceFallsBackAndNullKeyAlgorithmKeepsTheKey() throws Exception {
		S3RequestConverter converter = converter();
		converter.setKeyAlgorithm(null);
		CheckObjectRequest request = new CheckObjectRequest();
		request.setKey("docs/2024/report.pdf");
		// An empty namespace counts as unset, so the bucket falls back to ns1.
		request.setNamespace("");

		GetObjectMetadataRequest s3Request = converter.toS3Request(request);

		assertEquals("ns1", s3Request.getBucketName());
		assertEquals("docs/2024/report.pdf", s3Request.getKey());
	}

	@Test
	void copyRequestConvertsBothKeysAndCopiesMetadataOnlyWhenAsked() throws Exception {
		CopyObjectRequest request = new CopyObjectRequest();
		request.setSourceKey("docs/2024/report.pdf");
		request.setTargetKey("copy.pdf");
		// Only the target gets a namespace, so the source bucket falls back to ns1.
		request.setTargetNamespace("ns2");

		com.amazonaws.services.s3.model.CopyObjectRequest s3Request = converter().toS3Request(request);
		assertEquals("ns1", s3Request.getSourceBucketName());
		assertEquals(HASHED_KEY, s3Request.getSourceKey());
		assertEquals("ns2", s3Request.getDestinationBucketName());
		assertEquals(new ConservativeKeyHashAlgorithm().generate("copy.pdf"), s3Request.getDestinationKey());
		// The request has no copyingMetadata set, so the directive is REPLACE.
		assertEquals("REPLACE", s3Request.getMetadataDirective());

		request.setCopyingMetadata(true);
		assertEquals("COPY", converter().toS3Request(request).getMetadataDirective());
	}
}
