/*
 * Checks that ConservativeKeyHashAlgorithm turns a key into two hash-prefix directories followed
 * by the key's last path segment.
 */
package com.raldarix.hcp.standard.body.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConservativeKeyHashAlgorithmTest {

	@Test
	void splitsTheKeyHashIntoTwoDirectoriesBeforeTheObjectName() {
		// the MD5 of "docs/2024/report.pdf" is 7df5934f94a6e3075f3f7d837cf1344c
		assertEquals("7df/59/report.pdf", new ConservativeKeyHashAlgorithm().generate("docs/2024/report.pdf"));
		// The arguments 4 and 1 re-cut the same hash as 7df5 then 9, so they set both directory
		// lengths.
		assertEquals("7df5/9/report.pdf", new ConservativeKeyHashAlgorithm(4, 1).generate("docs/2024/report.pdf"));
	}
}
