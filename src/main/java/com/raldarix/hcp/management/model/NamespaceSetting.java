/*
 * Holds the settings of one namespace as a value object: the constructor takes twenty-six values
 * in a fixed positional order and stores each in its own field, and the getters read them back
 * unchanged. Quotas, index and search flags, ownership, tags and two permission lists are kept
 * side by side. Several neighbouring parameters share a type, so swapped arguments compile without
 * error and are stored under the wrong field.
 */
package com.raldarix.hcp.management.model;

import com.raldarix.common.define.SizeUnit;
import com.raldarix.hcp.management.define.NamespacePermission;

import java.util.List;

public class NamespaceSetting {

  private String name;

  private String description;

  /**
   * Read together with hardQuotaUnit; no conversion happens here, so 1.5 stays 1.5 whatever unit
   * accompanies it.
   */
  private double hardQuota;

  private SizeUnit hardQuotaUnit;

  /**
   * Has no unit field of its own and is not compared against hardQuota.
   */
  private double softQuota;

  private boolean indexingDefault;

  private boolean indexingEnabled;

  private boolean searchEnabled;

  private boolean enterpriseMode;

  private boolean serviceRemoteSystemRequests;

  private boolean customMetadataValidationEnabled;

  /**
   * Stored by reference, so later changes to the caller's list show through getTags; null is
   * accepted.
   */
  private List<String> tags;

  private boolean appendEnabled;

  private boolean atimeSynchronizationEnabled;

  private boolean allowPermissionAndOwnershipChanges;

  private String servicePlan;

  private boolean customMetadataIndexingEnabled;

  private String aclsUsage;

  private String owner;

  private String ownerType;

  private String optimizedFor;

  /**
   * Stored as given with no range check, so zero or a negative count passes through.
   */
  private int multipartUploadAutoAbortDays;

  private String dpl;

  private boolean authUsersAlwaysGrantedAllPermissions;

  /**
   * Stored by reference like tags; null is accepted.
   */
  private List<NamespacePermission> authMinimumPermissions;

  /**
   * Also stored by reference with no null check.
   */
  private List<NamespacePermission> authAndAnonymousMinimumPermissions;

  /**
   * Assigns each parameter to its same-named field in declaration order with no validation or
   * copying; any string or list may be null.
   */
  public NamespaceSetting(String name, String description, double hardQuota, SizeUnit hardQuotaUnit, double softQuota,
                          boolean indexingDefault, boolean indexingEnabled, boolean searchEnabled,
                          boolean enterpriseMode, boolean serviceRemoteSystemRequests,
                          boolean customMetadataValidationEnabled, List<String> tags, boolean appendEnabled,
                          boolean atimeSynchronizationEnabled, boolean allowPermissionAndOwnershipChanges,
                          String servicePlan, boolean customMetadataIndexingEnabled, String aclsUsage, String owner,
                          String ownerType, String optimizedFor, int multipartUploadAutoAbortDays, String dpl,
                          boolean authUsersAlwaysGrantedAllPermissions, List<NamespacePermission> authMinimumPermissions,
                          List<NamespacePermission> authAndAnonymousMinimumPermissions) {
    this.name = name;
    this.description = description;
    this.hardQuota = hardQuota;
    this.hardQuotaUnit = hardQuotaUnit;
    this.softQuota = softQuota;
    this.indexingDefault = indexingDefault;
    this.indexingEnabled = indexingEnabled;
    this.searchEnabled = searchEnabled;
    this.enterpriseMode = enterpriseMode;
    this.serviceRemoteSystemRequests = serviceRemoteSystemRequests;
    this.customMetadataValidationEnabled = customMetadataValidationEnabled;
    this.tags = tags;
    this.appendEnabled = appendEnabled;
    this.atimeSynchronizationEnabled = atimeSynchronizationEnabled;
    this.allowPermissionAndOwnershipChanges = allowPermissionAndOwnershipChanges;
    this.servicePlan = servicePlan;
    this.customMetadataIndexingEnabled = customMetadataIndexingEnabled;
    this.aclsUsage = aclsUsage;
    this.owner = owner;
    this.ownerType = ownerType;
    this.optimizedFor = optimizedFor;
    this.multipartUploadAutoAbortDays = multipartUploadAutoAbortDays;
    this.dpl = dpl;
    this.authUsersAlwaysGrantedAllPermissions = authUsersAlwaysGrantedAllPermissions;
    this.authMinimumPermissions = authMinimumPermissions;
    this.authAndAnonymousMinimumPermissions = authAndAnonymousMinimumPermissions;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public double getHardQuota() {
    return hardQuota;
  }

  public SizeUnit getHardQuotaUnit() {
    return hardQuotaUnit;
  }

  public double getSoftQuota() {
    return softQuota;
  }

  public boolean isIndexingDefault() {
    return indexingDefault;
  }

  public boolean isIndexingEnabled() {
    return indexingEnabled;
  }

  public boolean isSearchEnabled() {
    return searchEnabled;
  }

  public boolean isEnterpriseMode() {
    return enterpriseMode;
  }

  public boolean isServiceRemoteSystemRequests() {
    return serviceRemoteSystemRequests;
  }

  public boolean isCustomMetadataValidationEnabled() {
    return customMetadataValidationEnabled;
  }

  /**
   * Returns the stored list itself, so a caller's edits change this object's state.
   */
  public List<String> getTags() {
    return tags;
  }

  public boolean isAppendEnabled() {
    return appendEnabled;
  }

  public boolean isAtimeSynchronizationEnabled() {
    return atimeSynchronizationEnabled;
  }

  public boolean isAllowPermissionAndOwnershipChanges() {
    return allowPermissionAndOwnershipChanges;
  }

  public String getServicePlan() {
    return servicePlan;
  }

  public boolean isCustomMetadataIndexingEnabled() {
    return customMetadataIndexingEnabled;
  }

  public String getAclsUsage() {
    return aclsUsage;
  }

  public String getOwner() {
    return owner;
  }

  public String getOwnerType() {
    return ownerType;
  }

  public String getOptimizedFor() {
    return optimizedFor;
  }

  public int getMultipartUploadAutoAbortDays() {
    return multipartUploadAutoAbortDays;
  }

  public String getDpl() {
    return dpl;
  }

  public boolean isAuthUsersAlwaysGrantedAllPermissions() {
    return authUsersAlwaysGrantedAllPermissions;
  }

  /**
   * Returns the stored list itself; edits by the caller are visible to later readers.
   */
  public List<NamespacePermission> getAuthMinimumPermissions() {
    return authMinimumPermissions;
  }

  /**
   * Same reference sharing as getAuthMinimumPermissions.
   */
  public List<NamespacePermission> getAuthAndAnonymousMinimumPermissions() {
    return authAndAnonymousMinimumPermissions;
  }
}
