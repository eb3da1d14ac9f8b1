package com.raldarix.hcp.standard.api.event;

/**
 * Listens to the handling of an object's parts.
 */
public interface PartialHandlingListener {

}
