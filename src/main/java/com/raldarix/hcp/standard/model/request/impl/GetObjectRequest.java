package com.raldarix.hcp.standard.model.request.impl;

import com.raldarix.hcp.standard.model.request.HCPStandardRequest;

public class GetObjectRequest extends HCPStandardRequest {

	private long[] range;

	/**
	 * Null for the whole object, else the first and last byte positions to read, both inclusive.
	 */
	public long[] getRange() {
		return range;
	}

	/**
	 * Replaces any earlier range; setRange(0, 4) reads five bytes, "hello" from "hello world".
	 */
	public void setRange(long start, long end) {
		this.range = new long[] { start, end };
	}

}
