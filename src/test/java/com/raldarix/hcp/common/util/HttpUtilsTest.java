package com.raldarix.hcp.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.raldarix.core.http.model.RequestHeaders;
import com.raldarix.core.http.model.RequestParams;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpResponse;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HttpUtilsTest {

	private static HttpServer server;
	private static String url;
	private static volatile String method;
	private static volatile String query;
	private static volatile String header;

	@BeforeAll
	static void startServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				method = exchange.getRequestMethod();
				query = exchange.getRequestURI().getRawQuery();
				header = exchange.getRequestHeaders().getFirst("X-Test");
				byte[] body = exchange.getRequestBody().readAllBytes();
				exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ns";
	}

	@AfterAll
	static void stopServer() {
		server.stop(0);
	}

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
		assertEquals("path=a+b%2Fc&raw=x%2Fy", query);
	}

	@Test
	void putSendsTheEntity() throws Exception {
		HttpResponse response = HttpUtils.put(url, null, null, new StringEntity("content", StandardCharsets.UTF_8));

		assertEquals("PUT", method);
		assertEquals("content", EntityUtils.toString(response.getEntity()));
	}

	@Test
	void nullOrEmptyParamsLeaveTheUrlAsItIs() throws Exception {
		HttpUtils.head(url, null, null);
		assertEquals("HEAD", method);
		assertNull(query);
		HttpUtils.delete(url, new RequestHeaders(), new RequestParams());
		assertEquals("DELETE", method);
		assertNull(query);
	}
}
