/*
 * Static helpers that turn a string into an MD5 digest or Base64, always encoding it as UTF-8
 * first. The raw bytes from calcMD5 can be passed to format2Hex to get the 32-character hex form.
 */
package com.raldarix.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class DigestUtils {

	/**
	 * Indexed by one 4-bit value, 0 to 15.
	 */
	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/**
	 * MD5 of the string's UTF-8 bytes.
	 */
	public static byte[] calcMD5(String str) {
		try {
			return MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform has to provide MD5, so this is not expected; wrapping it spares
			// callers a checked exception.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Lowercase hex, two characters a byte.
	 */
	public static String format2Hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// The mask after the shift drops the sign bits a negative byte brings; for example
			// (byte) 0xA5 gives HEX[10] then HEX[5], "a5".
			sb.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
		}
		return sb.toString();
	}

	/**
	 * Base64 of the string's UTF-8 bytes.
	 */
	public static String toBase64String(String str) {
		return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
	}

}
