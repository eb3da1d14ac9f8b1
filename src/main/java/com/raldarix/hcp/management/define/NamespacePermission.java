/*
 * Permissions a namespace can grant on the objects it holds.
 */
package com.raldarix.hcp.management.define;

public enum NamespacePermission {
  BROWSE, READ, WRITE, DELETE, PURGE, PRIVILEGED, SEARCH, READ_ACL, WRITE_ACL, CHANGE_OWNER
}
