/*
 * Names byte size units, from single bytes up to petabytes.
 */
package com.raldarix.common.define;

public enum SizeUnit {
	B, KB, MB, GB, TB, PB
}
