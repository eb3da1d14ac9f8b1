/*
 * A runnable main showing how the HCP helpers fit around a plain AmazonS3 client. The client is
 * built from a ClientConfiguration through S3ModelConverter and signs with keys from
 * DefaultHCPCredentials. A versioned bucket stands for the namespace. Objects are stored under a
 * key from ConservativeKeyHashAlgorithm, then read through S3RequestConverter and listed with
 * S3ObjectVersionEntryIterator. Every step runs inside try, so LocalS3 is shut down even when a
 * call throws.
 */
package com.raldarix.hcp.example;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.BucketVersioningConfiguration;
import com.amazonaws.services.s3.model.SetBucketVersioningConfigurationRequest;
import com.amazonaws.util.IOUtils;
import com.raldarix.core.http.ClientConfiguration;
import com.raldarix.core.http.Protocol;
import com.raldarix.hcp.common.auth.DefaultHCPCredentials;
import com.raldarix.hcp.standard.body.impl.ConservativeKeyHashAlgorithm;
import com.raldarix.hcp.standard.body.impl.S3ObjectVersionEntryIterator;
import com.raldarix.hcp.standard.model.HCPObject;
import com.raldarix.hcp.standard.model.HCPObjectEntry;
import com.raldarix.hcp.standard.model.converter.S3ModelConverter;
import com.raldarix.hcp.standard.model.converter.S3RequestConverter;
import com.raldarix.hcp.standard.model.request.impl.GetObjectRequest;
import com.robothy.s3.rest.LocalS3;
import com.robothy.s3.rest.bootstrap.LocalS3Mode;

import java.util.List;

/**
 * Writes two versions of one object, reads it back and lists its versions. LocalS3, started on
 * loopback, stands in for the platform's S3-compatible endpoint.
 */
public class VersionedObjectExample {

	public static void main(String[] args) throws Exception {
		// The port is not fixed, so the endpoint reads it back through getPort; IN_MEMORY means
		// nothing is written to disk.
		LocalS3 localS3 = LocalS3.builder().port(-1).mode(LocalS3Mode.IN_MEMORY).build();
		localS3.start();
		try {
			ClientConfiguration config = new ClientConfiguration();
			// HTTP, because the LocalS3 endpoint below has no TLS.
			config.setProtocol(Protocol.HTTP);
			DefaultHCPCredentials credentials = new DefaultHCPCredentials("user", "secret");
			// The S3 client signs with the keys DefaultHCPCredentials derives, not with the raw
			// user name and password.
			AmazonS3 s3 = AmazonS3ClientBuilder.standard()
					.withClientConfiguration(S3ModelConverter.toS3ClientConfiguration(config))
					.withCredentials(new AWSStaticCredentialsProvider(
							new BasicAWSCredentials(credentials.getAccessKey(), credentials.getSecretKey())))
					.withEndpointConfiguration(new EndpointConfiguration("http://localhost:" + localS3.getPort(), "us-east-1"))
					.withPathStyleAccessEnabled(true)
					.build();

			String namespace = "ns1";
			s3.createBucket(namespace);
			// Versioning has to be on before the puts, or the second put would replace the first
			// instead of adding a version.
			s3.setBucketVersioningConfiguration(new SetBucketVersioningConfigurationRequest(namespace,
					new BucketVersioningConfiguration(BucketVersioningConfiguration.ENABLED)));

			S3RequestConverter converter = new S3RequestConverter();
			converter.setNamespace(namespace);
			converter.setKeyAlgorithm(new ConservativeKeyHashAlgorithm());
			// genKey runs the path through the key algorithm, so the puts and the iterator below
			// use this generated key rather than the path.
			String key = converter.genKey("docs/2024/report.txt");
			s3.putObject(namespace, key, "first version");
			s3.putObject(namespace, key, "second version");

			GetObjectRequest request = new GetObjectRequest();
			// The request holds the caller's path, and converting it goes through the converter
			// set up above. With no range set, the whole object is read.
			request.setKey("docs/2024/report.txt");
			HCPObject object = S3ModelConverter.toHCPObject(s3.getObject(converter.toS3Request(request)));
			System.out.println(object.getKey() + ": " + IOUtils.toString(object.getContent()));

			// The last argument false leaves out keys in deeper paths, as the false case in
			// S3CompatibleEndpointTest shows.
			S3ObjectVersionEntryIterator versions = new S3ObjectVersionEntryIterator(s3, namespace, key, false);
			List<HCPObjectEntry> entries;
			// Each call returns at most 10 entries, and null ends the loop.
			while ((entries = versions.next(10)) != null) {
				for (HCPObjectEntry entry : entries) {
					System.out.println("version of " + entry.getKey() + ": " + entry.getSize() + " bytes, ETag "
							+ entry.getETag() + ", changed " + entry.getChangeTime());
				}
			}
		} finally {
			localS3.shutdown();
		}
	}
}
