package com.raldarix.hcp.standard.api;

/**
 * To override standard custom Dns Resolver.
 */
public interface DnsResolver extends org.apache.http.conn.DnsResolver {

}
