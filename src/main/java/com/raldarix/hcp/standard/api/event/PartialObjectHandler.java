/*
 * Contract for a handler fed an object in parts. It is given the object's summary and its part
 * count, holds a listener that follows progress, and a flag for whether a caller waits for
 * completion.
 */
package com.raldarix.hcp.standard.api.event;

import com.raldarix.hcp.common.ex.HCPException;
import com.raldarix.hcp.standard.model.HCPObjectSummary;

/**
 * Handles an object that is read in parts.
 */
public interface PartialObjectHandler {

	void setRequestSummary(HCPObjectSummary summary, int parts) throws HCPException;

	HCPObjectSummary getSummary();

	PartialHandlingListener getListener();

	void setListener(PartialHandlingListener listener);

	boolean isWaitForComplete();

	void setWaitForComplete(boolean waitForComplete);

}
