/*
 * Abstract base for partial-object handlers that keeps their shared state in protected fields: the
 * request summary and part count, set together, an optional listener that starts null, and a
 * wait-for-complete flag that starts true.
 */
package com.raldarix.hcp.standard.body.impl;

import com.raldarix.hcp.common.ex.HCPException;
import com.raldarix.hcp.standard.api.event.PartialHandlingListener;
import com.raldarix.hcp.standard.api.event.PartialObjectHandler;
import com.raldarix.hcp.standard.model.HCPObjectSummary;

public abstract class DefaultPartialObjectHandler implements PartialObjectHandler {

	protected PartialHandlingListener listener = null;
	protected HCPObjectSummary summary;
	protected int parts;
	protected boolean waitForComplete = true;

	@Override
	public void setRequestSummary(HCPObjectSummary summary, int parts) throws HCPException {
		this.summary = summary;
		this.parts = parts;
	}

	@Override
	public PartialHandlingListener getListener() {
		return listener;
	}

	@Override
	public void setListener(PartialHandlingListener listener) {
		this.listener = listener;
	}

	@Override
	public HCPObjectSummary getSummary() {
		return summary;
	}

	public int getParts() {
		return parts;
	}

	@Override
	public boolean isWaitForComplete() {
		return waitForComplete;
	}

	@Override
	public void setWaitForComplete(boolean waitForComplete) {
		this.waitForComplete = waitForComplete;
	}
}
