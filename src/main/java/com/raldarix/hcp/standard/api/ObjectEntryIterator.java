package com.raldarix.hcp.standard.api;

import com.raldarix.hcp.standard.model.HCPObjectEntry;

import java.util.List;

/**
 * Pages through listed object entries.
 */
public interface ObjectEntryIterator {

	/**
	 * The next batch of at most maxcount entries, or null when there are no more.
	 */
	List<HCPObjectEntry> next(int maxcount);

	void close();

}
