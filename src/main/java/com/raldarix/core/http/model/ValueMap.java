package com.raldarix.core.http.model;

import java.util.LinkedHashMap;

/**
 * String-keyed map that keeps the order in which values were put; subclasses decide how a plain
 * string becomes a value.
 */
public abstract class ValueMap<V> extends LinkedHashMap<String, V> {

	/**
	 * Overloads put; each subclass decides how the string becomes a V.
	 */
	public abstract V put(String key, String value);

}
