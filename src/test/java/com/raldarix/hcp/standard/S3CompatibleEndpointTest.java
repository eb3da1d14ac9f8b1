/*
 * Starts one LocalS3 server for the whole class, with a versioned bucket named after the
 * namespace. The tests share it, so each writes under its own key prefix, read/, meta/, list/ or
 * tree/, to keep listings apart. Each test turns S3 SDK results into HCP models and checks the
 * fields the converters fill. The version test also checks how S3ObjectVersionEntryIterator pages
 * and whether deeper paths are included.
 */
package com.raldarix.hcp.standard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.amazonaws.Protocol;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.BucketVersioningConfiguration;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.SetBucketVersioningConfigurationRequest;
import com.amazonaws.util.IOUtils;
import com.raldarix.core.http.ClientConfiguration;
import com.raldarix.hcp.common.define.Constants;
import com.raldarix.hcp.standard.body.impl.S3ObjectVersionEntryIterator;
import com.raldarix.hcp.standard.model.HCPObject;
import com.raldarix.hcp.standard.model.HCPObjectEntry;
import com.raldarix.hcp.standard.model.HCPObjectSummary;
import com.raldarix.hcp.standard.model.PutObjectResult;
import com.raldarix.hcp.standard.model.converter.S3ModelConverter;
import com.raldarix.hcp.standard.model.converter.S3RequestConverter;
import com.raldarix.hcp.standard.model.metadata.S3CompatibleMetadata;
import com.raldarix.hcp.standard.model.request.impl.GetObjectRequest;
import com.robothy.s3.rest.LocalS3;
import com.robothy.s3.rest.bootstrap.LocalS3Mode;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The S3 converters and the version iterator against LocalS3, the stand-in for the platform's
 * S3-compatible endpoint, with versioning on.
 */
class S3CompatibleEndpointTest {

	/**
	 * The bucket name stands in for the namespace.
	 */
	private static final String NAMESPACE = "ns1";
	// MD5 of "hello world"
	private static final String HELLO_MD5 = "5eb63bbbe01eeed093cb22bb8f5acdc3";

	private static LocalS3 localS3;
	private static AmazonS3 s3;

	@BeforeAll
	static void start() {
		// The port is read back through getPort rather than fixed.
		localS3 = LocalS3.builder().port(-1).mode(LocalS3Mode.IN_MEMORY).build();
		localS3.start();
		// Unlike the example, the client uses the SDK's default configuration and the raw keys.
		s3 = AmazonS3ClientBuilder.standard()
				.withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials("user", "secret")))
				.withEndpointConfiguration(new EndpointConfiguration("http://localhost:" + localS3.getPort(), "us-east-1"))
				.withPathStyleAccessEnabled(true)
				.build();
		s3.createBucket(NAMESPACE);
		// Versioning is turned on once for every test, so puts return version IDs and repeated
		// puts pile up versions.
		s3.setBucketVersioningConfiguration(new SetBucketVersioningConfigurationRequest(NAMESPACE,
				new BucketVersioningConfiguration(BucketVersioningConfiguration.ENABLED)));
	}

	@AfterAll
	static void stop() {
		localS3.shutdown();
	}

	@Test
	void objectPutAndReadBackThroughTheConverters() throws Exception {
		// The key is passed beside the S3 result.
		PutObjectResult put = S3ModelConverter.toHCPPutObjectResult("read/a.txt", s3.putObject(NAMESPACE, "read/a.txt", "hello world"));
		assertNotNull(put.getVersionId());
		assertEquals(HELLO_MD5, put.getMd5());
		assertEquals(HELLO_MD5, put.getContentHash());
		// A put reports no size, so it comes back as LONG_NOTHING, -1.
		assertEquals(Constants.LONG_NOTHING, put.getSize());

		S3RequestConverter converter = new S3RequestConverter();
		// The converter needs the namespace to name the bucket.
		converter.setNamespace(NAMESPACE);
		GetObjectRequest request = new GetObjectRequest();
		request.setKey("read/a.txt");
		HCPObject object = S3ModelConverter.toHCPObject(s3.getObject(converter.toS3Request(request)));
		assertEquals("hello world", IOUtils.toString(object.getContent()));
		assertEquals("read/a.txt", object.getKey());
		assertEquals(put.getVersionId(), object.getVersionId());
		// "hello world" is 11 bytes.
		assertEquals(11, object.getSize());
		// For a single-part put the ETag is the content MD5, which the converter also reports as
		// an MD5 content hash.
		assertEquals(HELLO_MD5, object.getETag());
		assertEquals("MD5", object.getHashAlgorithmName());
		assertEquals(HELLO_MD5, object.getContentHash());

		// Both ends are inclusive, so 0 to 4 gives five bytes, "hello".
		request.setRange(0, 4);
		object = S3ModelConverter.toHCPObject(s3.getObject(converter.toS3Request(request)));
		assertEquals("hello", IOUtils.toString(object.getContent()));
	}

	@Test
	void userMetadataGoesBothWaysAndMultipartETagsAreNoHash() {
		S3CompatibleMetadata metadata = new S3CompatibleMetadata();
		metadata.put("color", "blue");
		ObjectMetadata s3Metadata = S3ModelConverter.toS3ObjectMetadata(metadata);
		// Content length is set on the S3 metadata after conversion.
		s3Metadata.setContentLength(11);
		s3.putObject(NAMESPACE, "meta/a.txt", new ByteArrayInputStream("hello world".getBytes()), s3Metadata);

		// Read back as metadata only, without the content.
		S3CompatibleMetadata read = S3ModelConverter.toHCPObjectMetadata(s3.getObjectMetadata(NAMESPACE, "meta/a.txt"));
		assertEquals("blue", read.get("color"));
		assertEquals(11, read.getSize());
		assertEquals(HELLO_MD5, read.getContentHash());
		// The response carries a modification time, so a change time is filled in.
		assertNotNull(read.getChangeTime());
		// Null in gives null out.
		assertNull(S3ModelConverter.toS3ObjectMetadata(null));

		ObjectMetadata multipart = new ObjectMetadata();
		// An ETag ending in "-N" marks a multipart upload and is not a content MD5.
		multipart.setHeader("ETag", HELLO_MD5 + "-2");
		HCPObjectSummary summary = S3ModelConverter.toHCPObjectSummary("big", multipart);
		assertEquals(HELLO_MD5 + "-2", summary.getETag());
		assertNull(summary.getHashAlgorithmName());
		assertNull(summary.getContentHash());
		// This metadata has no modification time, so the change time stays null.
		assertNull(summary.getChangeTime());
	}

	@Test
	void clientConfigurationMapsProtocolAndProxy() {
		ClientConfiguration config = new ClientConfiguration();
		config.setProtocol(com.raldarix.core.http.Protocol.HTTP);
		config.setProxyHost("proxy.local");
		config.setProxyPort(3128);
		config.setProxyUsername("puser");
		config.setProxyPassword("ppass");

		// Fully qualified because the HCP ClientConfiguration and Protocol share names with the
		// SDK's; the imported Protocol is the SDK's.
		com.amazonaws.ClientConfiguration s3Config = S3ModelConverter.toS3ClientConfiguration(config);
		// The HCP HTTP constant maps by name to the SDK's HTTP.
		assertEquals(Protocol.HTTP, s3Config.getProtocol());
		assertEquals("proxy.local", s3Config.getProxyHost());
		assertEquals(3128, s3Config.getProxyPort());
		assertEquals("puser", s3Config.getProxyUsername());
		assertEquals("ppass", s3Config.getProxyPassword());
		// Null in gives null out.
		assertNull(S3ModelConverter.toS3ClientConfiguration(null));
	}

	@Test
	void listedObjectsBecomeEntries() {
		s3.putObject(NAMESPACE, "list/a.txt", "hello world");

		// The "list/" prefix shows only this test's object, since the other tests write under
		// other prefixes.
		List<HCPObjectEntry> entries = S3ModelConverter.toHCPObjectEntrys(s3.listObjects(NAMESPACE, "list/").getObjectSummaries());
		assertEquals(1, entries.size());
		assertEquals("list/a.txt", entries.get(0).getKey());
		assertEquals(11, entries.get(0).getSize());
		// The listing carries an owner and a modification time, and both are copied over.
		assertNotNull(entries.get(0).getOwner());
		assertNotNull(entries.get(0).getChangeTime());
	}

	/**
	 * Four keys: tree/a with two versions, tree/b, and tree/sub/c one level deeper.
	 */
	@Test
	void versionIteratorPagesThroughEveryVersion() {
		s3.putObject(NAMESPACE, "tree/a", "first");
		s3.putObject(NAMESPACE, "tree/a", "second");
		s3.putObject(NAMESPACE, "tree/b", "other");
		s3.putObject(NAMESPACE, "tree/sub/c", "deeper");

		// With pages of two, tree/a's two versions fill page one. With sub-paths included, tree/b
		// and tree/sub/c make page two. Without them, tree/sub/c is left out and page two holds
		// only tree/b. Neither case has a third page, because next returns null.
		assertEquals("[tree/a, tree/a] [tree/b, tree/sub/c]", listVersions(true));
		assertEquals("[tree/a, tree/a] [tree/b]", listVersions(false));
	}

	/**
	 * Lists the tree/ versions page by page as "[k1, k2] [k3]", with one bracketed group per call
	 * to next.
	 */
	private static String listVersions(boolean withSub) {
		S3ObjectVersionEntryIterator iterator = new S3ObjectVersionEntryIterator(s3, NAMESPACE, "tree/", withSub);
		List<String> pages = new ArrayList<String>();
		List<HCPObjectEntry> entries;
		// Each call returns at most two entries, and null ends the loop.
		while ((entries = iterator.next(2)) != null) {
			List<String> keys = new ArrayList<String>();
			for (HCPObjectEntry entry : entries) {
				keys.add(entry.getKey());
			}
			pages.add(keys.toString());
		}
		// Pages are joined with spaces, each in the List toString form "[a, b]".
		return String.join(" ", pages);
	}
}
