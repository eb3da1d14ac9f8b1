/*
 * Sends HTTP requests through one pooled Apache HttpClient that the static initializer builds once
 * and that every call shares. post and put go to the request overload that can attach a body; get,
 * head and delete go to the overload without one. Each request overload builds the final URL from
 * the base URL and query params, copies every header entry onto the request, executes it on the
 * shared client and then calls close on that client. Because the connection manager is marked
 * shared, that close leaves the pool open for later calls.
 */
package com.raldarix.hcp.common.util;

import com.raldarix.common.util.URLUtils;
import com.raldarix.core.http.model.RequestHeaders;
import com.raldarix.core.http.model.RequestParams;
import com.raldarix.core.http.model.RequestValue;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.ssl.SSLContextBuilder;

public class HttpUtils {
  private static final String HTTP = "http";
  private static final String HTTPS = "https";
  /**
   * Stays null if the static setup throws before this assignment.
   */
  private static SSLConnectionSocketFactory sslsf = null;
  /**
   * Pool behind every request; stays null if setup fails before it is created.
   */
  private static PoolingHttpClientConnectionManager cm = null;
  private static SSLContextBuilder builder = null;
  /**
   * Built once at class load and handed out by getHttpClient to every request.
   */
  private static CloseableHttpClient globalHttpClient;

  static {
    // Any failure while building TLS or the pool is printed and swallowed, so class loading still
    // goes on to build the client.
    try {
      builder = new SSLContextBuilder();
      // 使用默认信任库验证证书及主机名
      sslsf = new SSLConnectionSocketFactory(builder.build(),
              new String[]{"TLSv1.2"},
              null,
              SSLConnectionSocketFactory.getDefaultHostnameVerifier());

      // Only the http and https schemes get a socket factory in this pool.
      Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
              .register(HTTP, new PlainConnectionSocketFactory())
              .register(HTTPS, sslsf)
              .build();

      cm = new PoolingHttpClientConnectionManager(registry);
      // The per-route limit is left at the pool's default.
      cm.setMaxTotal(200);//max connection
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The shared flag keeps the pool open when a request method closes the client.
    globalHttpClient = HttpClients.custom().setSSLSocketFactory(sslsf)
            .setConnectionManager(cm).setConnectionManagerShared(true).build();
  }

  public HttpUtils() {
  }

  /**
   * HttpPost is entity-enclosing, so this resolves to the overload that can attach a body; put
   * resolves the same way.
   */
  public static HttpResponse post(String url, RequestHeaders header, RequestParams param, HttpEntity entity) throws Exception {
    return request(new HttpPost(), url, header, param, entity);
  }

  public static HttpResponse put(String url, RequestHeaders header, RequestParams param, HttpEntity entity) throws Exception {
    return request(new HttpPut(), url, header, param, entity);
  }

  /**
   * Resolves to the body-less overload, as head and delete do.
   */
  public static HttpResponse get(String url, RequestHeaders header, RequestParams param) throws Exception {
    return request(new HttpGet(), url, header, param);
  }

  public static HttpResponse head(String url, RequestHeaders header, RequestParams param) throws Exception {
    return request(new HttpHead(), url, header, param);
  }

  public static HttpResponse delete(String url, RequestHeaders header, RequestParams param) throws Exception {
    return request(new HttpDelete(), url, header, param);
  }

  /**
   * Sets URL, headers and optional body, executes on the shared client, then closes it; there is
   * no finally here, so close is skipped when execute throws.
   */
  public static HttpResponse request(HttpEntityEnclosingRequestBase req, String url, RequestHeaders header, RequestParams param, HttpEntity entity) throws IOException {
    CloseableHttpClient httpClient = getHttpClient();
    // Params are joined onto the URL with UTF-8; URI.create throws IllegalArgumentException if the
    // result is malformed.
    String newurl = URLUtils.catParams(url, param, "UTF-8");
    req.setURI(URI.create(newurl));
    // A null or empty header map adds nothing; each entry becomes one header carrying its
    // RequestValue's string.
    if (header != null && header.size() != 0) {
      for (Map.Entry<String, RequestValue> entry : header.entrySet()) {
        req.addHeader(entry.getKey(), entry.getValue().getValue());
      }
    }

    // A null entity leaves the request without a body.
    if (entity != null) {
      req.setEntity(entity);
    }

    HttpResponse httpResponse = httpClient.execute(req);
    // The pool stays open because the manager is shared; the returned response is left for the
    // caller to consume.
    httpClient.close();
    return httpResponse;
  }

  /**
   * Same flow as the body overload for methods without a body; the finally block closes the client
   * whether execute succeeds or throws, and the exception is rethrown unchanged.
   */
  public static HttpResponse request(HttpRequestBase req, String url, RequestHeaders header, RequestParams param) throws Exception {
    CloseableHttpClient httpClient = null;

    try {
      httpClient = getHttpClient();
      String newurl = URLUtils.catParams(url, param, "UTF-8");
      req.setURI(URI.create(newurl));
      if (header != null && header.size() != 0) {
        for (Map.Entry<String, RequestValue> entry : header.entrySet()) {
          req.addHeader(entry.getKey(), entry.getValue().getValue());
        }
      }

      return httpClient.execute(req);
    } catch (Exception e) {
      throw e;
    } finally {
      if (httpClient != null) {
        httpClient.close();
      }

    }
  }

  /**
   * Returns the same instance on every call; nothing here rebuilds it after close.
   */
  public static CloseableHttpClient getHttpClient() {
    return globalHttpClient;
  }
}
