/*
 * Checks that GetNamespaceSettingRequest builds the same resource path whether tenant and
 * namespace come through its constructor or through chained with-calls.
 */
package com.raldarix.hcp.management.model.request.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GetNamespaceSettingRequestTest {

	@Test
	void resourceIdentifierNamesTenantAndNamespace() {
		assertEquals("tenants/t1/namespaces/ns1", new GetNamespaceSettingRequest("t1", "ns1").getResourceIdentifier());
		assertEquals("tenants/t1/namespaces/ns1",
				new GetNamespaceSettingRequest().withTenant("t1").withNamespace("ns1").getResourceIdentifier());
	}
}
