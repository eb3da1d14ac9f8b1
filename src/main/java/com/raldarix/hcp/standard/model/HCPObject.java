package com.raldarix.hcp.standard.model;

import com.raldarix.hcp.standard.io.HCPInputStream;

/**
 * A stored object's summary with its content.
 */
public class HCPObject extends HCPObjectSummary {

	/**
	 * Reading consumes the stream, so the content can be read only once.
	 */
	private HCPInputStream content;

	public HCPInputStream getContent() {
		return content;
	}

	public void setContent(HCPInputStream content) {
		this.content = content;
	}

}
