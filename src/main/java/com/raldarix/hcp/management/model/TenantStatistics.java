package com.raldarix.hcp.management.model;

/**
 * Information about tenant resources.
 */
public class TenantStatistics {

  /**
   * Number of objects in the tenant.
   */
  private long objectCount;

  /**
   * Number of shreddings.
   */
  private long shredCount;

  /**
   * Storage capacity used within tenant.
   */
  private long storageCapacityUsed;

  /**
   * Size of the contents that have been shredded.
   */
  private long shredSize;

  /**
   * Amount of data ingested into tenant.
   */
  private long ingestedVolume;

  /**
   * Number of objects with custom metadata.
   */
  private long customMetadataCount;

  /**
   * Storage capacity being used for custom metadata.
   */
  private long customMetadataSize;

  /**
   * Values are stored exactly as passed, with no range or sign check, and no setters exist, so an
   * instance never changes after construction.
   */
  public TenantStatistics(long objectCount, long shredCount, long storageCapacityUsed, long shredSize,
      long ingestedVolume, long customMetadataCount, long customMetadataSize) {
    // Only Object's constructor runs here; removing this call changes nothing.
    super();
    // Argument order must match the parameter list: all seven are long, so swapping two arguments
    // still compiles but silently mislabels a statistic.
    this.objectCount = objectCount;
    this.shredCount = shredCount;
    this.storageCapacityUsed = storageCapacityUsed;
    this.shredSize = shredSize;
    this.ingestedVolume = ingestedVolume;
    this.customMetadataCount = customMetadataCount;
    this.customMetadataSize = customMetadataSize;
  }

  /**
   * @return the objectCount
   */
  public long getObjectCount() {
    return objectCount;
  }

  /**
   * @return the shredCount
   */
  public long getShredCount() {
    return shredCount;
  }

  /**
   * @return the storageCapacityUsed
   */
  public long getStorageCapacityUsed() {
    return storageCapacityUsed;
  }

  /**
   * @return the shredSize
   */
  public long getShredSize() {
    return shredSize;
  }

  /**
   * @return the ingestedVolume
   */
  public long getIngestedVolume() {
    return ingestedVolume;
  }

  /**
   * @return the customMetadataCount
   */
  public long getCustomMetadataCount() {
    return customMetadataCount;
  }

  /**
   * @return the customMetadataSize
   */
  public long getCustomMetadataSize() {
    return customMetadataSize;
  }
}
