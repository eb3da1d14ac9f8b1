package com.raldarix.hcp.standard.model;

/**
 * An object as a listing gives it.
 */
public class HCPObjectEntry extends HCPObjectSummary {

	/**
	 * Filled from listings; other summaries carry no owner.
	 */
	private String owner;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

}
