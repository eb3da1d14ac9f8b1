/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.raldarix.hcp.extend.fs;

public class PathMapper {
}
