/*
 * Kinds of stored entry; object, in lowercase, is the only one.
 */
package com.raldarix.hcp.standard.define;

public enum ObjectType {
	object
}
