/*
 * Checks that DefaultHCPCredentials derives both keys from the user name and the password, and
 * that HCPV1Signature returns the secret key as the signature.
 */
package com.raldarix.hcp.common.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.raldarix.hcp.standard.body.impl.HCPV1Signature;

import org.junit.jupiter.api.Test;

class CredentialsTest {

	@Test
	void defaultCredentialsEncodeUserAndHashPasswordAndTheSignatureGivesTheSecret() {
		DefaultHCPCredentials credentials = new DefaultHCPCredentials("myuser", "password");

		// The user name, encoded.
		assertEquals("bXl1c2Vy", credentials.getAccessKey());
		// A 32-character hex digest of the password.
		assertEquals("5f933566e6a228758725650790720349", credentials.getSecretKey());
		// Header and params are null here and the result is still the secret key.
		assertEquals(credentials.getSecretKey(), new HCPV1Signature().generate("key", null, null, credentials));
	}
}
