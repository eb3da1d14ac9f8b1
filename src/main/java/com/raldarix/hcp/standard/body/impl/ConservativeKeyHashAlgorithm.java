/*
 * Turns an object key into a path of two directories, named by slices of the hex MD5 digest of the
 * key, followed by the key's target name.
 */
package com.raldarix.hcp.standard.body.impl;

import com.raldarix.common.util.DigestUtils;
import com.raldarix.common.util.URLUtils;
import com.raldarix.hcp.standard.api.KeyAlgorithm;

public class ConservativeKeyHashAlgorithm implements KeyAlgorithm {

	private int level1DirLen = 3;
	private int level2DirLen = 2;

	public ConservativeKeyHashAlgorithm() {
	}

	public ConservativeKeyHashAlgorithm(int level1DirLen, int level2DirLen) {
		this.level1DirLen = level1DirLen;
		this.level2DirLen = level2DirLen;
	}

	public int getLevel1DirLen() {
		return level1DirLen;
	}

	public void setLevel1DirLen(int level1DirLen) {
		this.level1DirLen = level1DirLen;
	}

	public int getLevel2DirLen() {
		return level2DirLen;
	}

	public void setLevel2DirLen(int level2DirLen) {
		this.level2DirLen = level2DirLen;
	}

	@Override
	public String generate(String key) {
		String hash = DigestUtils.format2Hex(DigestUtils.calcMD5(key));
		String objName = URLUtils.getRequestTargetName(key);
		// Level one takes hash characters 0 to level1DirLen-1 and level two the next level2DirLen;
		// their sum must not exceed the hex length, or substring throws.
		return hash.substring(0, level1DirLen) + '/' + hash.substring(level1DirLen, level1DirLen + level2DirLen) + '/'
				+ objName;
	}

}
