package com.raldarix.hcp.standard.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * An object's content, read from the stream it is given.
 */
public class HCPInputStream extends FilterInputStream {

	/**
	 * Reads and close go through to in; closing this closes it.
	 */
	public HCPInputStream(InputStream in) {
		super(in);
	}

}
