/*
 * Tests HttpUtils' GET, PUT, HEAD and DELETE against a JDK HttpServer on loopback. The server
 * records the last request's method, raw query and X-Test header, and echoes the request body
 * back. A separate HTTPS server on localhost replies with the TLS protocol it negotiated. The
 * trust-store properties have to be set in the @BeforeAll method before HttpUtils is first
 * touched, or its SSL context would miss the test certificate.
 */
package com.raldarix.hcp.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.raldarix.core.http.model.RequestHeaders;
import com.raldarix.core.http.model.RequestParams;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpResponse;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HttpUtilsTest {

	// A self-signed certificate for localhost, trusted by the client and served by the HTTPS server.
	private static final String KEY_STORE = "/localhost.p12";
	/**
	 * Opens the key store, serves as its key password on the server side, and is the trust-store
	 * password on the client side.
	 */
	private static final char[] KEY_STORE_PASSWORD = "changeit".toCharArray();

	/**
	 * Shared by every test; the tests only use the plain HTTP server through url.
	 */
	private static HttpServer server;
	private static String url;
	/**
	 * Volatile because the handler writes these on the server's thread and the test reads them on
	 * its own thread. They hold only the latest request, so each test checks them right after its
	 * call returns.
	 */
	private static volatile String method;
	private static volatile String query;
	private static volatile String header;

	@BeforeAll
	static void startServer() throws Exception {
		// HttpUtils builds its SSL context with the default trust store when the class loads.
		System.setProperty("javax.net.ssl.trustStore", Paths.get(HttpUtilsTest.class.getResource(KEY_STORE).toURI()).toString());
		System.setProperty("javax.net.ssl.trustStorePassword", new String(KEY_STORE_PASSWORD));
		// Port 0 takes a free port, read back below; backlog 0 leaves the queue size to the
		// system.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				method = exchange.getRequestMethod();
				query = exchange.getRequestURI().getRawQuery();
				header = exchange.getRequestHeaders().getFirst("X-Test");
				// The body is read in full before the reply so that a PUT entity can be echoed.
				byte[] body = exchange.getRequestBody().readAllBytes();
				// A length of -1 tells HttpServer there is no body, which fits HEAD and empty
				// requests; otherwise the exact length is sent.
				exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		// Plain http, so these tests need no TLS; the "/" context catches /ns.
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ns";
	}

	@AfterAll
	static void stopServer() {
		// A delay of 0 stops at once without waiting for open exchanges.
		server.stop(0);
	}

	/**
	 * One value asks for encoding and one does not, so the query shows both paths.
	 */
	@Test
	void getSendsHeaderAndEncodesOnlyTheValuesThatAskForIt() throws Exception {
		RequestHeaders headers = new RequestHeaders();
		headers.put("X-Test", "yes");
		RequestParams params = new RequestParams();
		params.put("path", "a b/c");
		params.put("raw", "x%2Fy", false);

		HttpResponse response = HttpUtils.get(url, headers, params);

		assertEquals(200, response.getStatusLine().getStatusCode());
		assertEquals("GET", method);
		assertEquals("yes", header);
		// URLEncoder turns the space in "path" into + and "/" into %2F; "raw" is sent as given, so
		// its %2F arrives unchanged in the raw query.
		assertEquals("path=a+b%2Fc&raw=x%2Fy", query);
	}

	@Test
	void putSendsTheEntity() throws Exception {
		// Null headers and params are accepted, and the handler's echo proves which entity went
		// out.
		HttpResponse response = HttpUtils.put(url, null, null, new StringEntity("content", StandardCharsets.UTF_8));

		assertEquals("PUT", method);
		assertEquals("content", EntityUtils.toString(response.getEntity()));
	}

	@Test
	void nullOrEmptyParamsLeaveTheUrlAsItIs() throws Exception {
		HttpUtils.head(url, null, null);
		assertEquals("HEAD", method);
		// getRawQuery is null when the URI has no "?", so no query was appended.
		assertNull(query);
		// Empty rather than null headers and params must take the same path.
		HttpUtils.delete(url, new RequestHeaders(), new RequestParams());
		assertEquals("DELETE", method);
		assertNull(query);
	}

	@Test
	void httpsSpeaksTls12WithTheServer() throws Exception {
		// The server's TLS context comes from the same self-signed store the client trusts.
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(HttpUtilsTest.class.getResourceAsStream(KEY_STORE), KEY_STORE_PASSWORD);
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keyStore, KEY_STORE_PASSWORD);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keyManagers.getKeyManagers(), null, null);
		HttpsServer httpsServer = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
		httpsServer.setHttpsConfigurator(new HttpsConfigurator(context));
		httpsServer.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// The reply body is the protocol name of this session.
				byte[] body = ((HttpsExchange) exchange).getSSLSession().getProtocol().getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		httpsServer.start();
		try {
			HttpResponse response = HttpUtils.get("https://localhost:" + httpsServer.getAddress().getPort() + "/ns", null, null);
			// The client must have negotiated exactly TLSv1.2.
			assertEquals("TLSv1.2", EntityUtils.toString(response.getEntity()));
		} finally {
			// Stopped in finally, so a failed assertion does not leave the port bound.
			httpsServer.stop(0);
		}
	}
}
