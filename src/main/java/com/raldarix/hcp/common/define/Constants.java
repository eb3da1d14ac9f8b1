package com.raldarix.hcp.common.define;

/**
 * -1 is never a real size, so it marks one that is not reported.
 */
public class Constants {

	/**
	 * A long value that is not known.
	 */
	public static final long LONG_NOTHING = -1;

}
