/*
 * Row type for auto_suggest_master: a query with a photo string, a global id and a time.
 */
package ru.zentevia.dao;

import databases.io.Column;
import databases.io.Table;

@Table(tableName = "auto_suggest_master")
public final class EntityDatabaseSuggestMaster {
  /**
   * AutoSuggestMasterDatabase sorts by this auto-increment id to find the newest and oldest rows.
   */
  @Column(autoIncrement = true, columnName = "id")
  private Integer id;
  @Column(excludeFromUpdating = true)
  private long time;
  private String query;
  private String photo;
  /**
   * Stored under the column name global_id instead of the field name.
   */
  @Column(columnName = "global_id")
  private long globalId;

  public EntityDatabaseSuggestMaster() {
  }

  public EntityDatabaseSuggestMaster(long time, String query, String photo, long globalId) {
    this.time = time;
    this.query = query;
    this.photo = photo;
    this.globalId = globalId;
  }

  public long getTime() {
    return time;
  }

  public String getQuery() {
    return query;
  }

  public String getPhoto() {
    return photo;
  }

  public long getGlobalId() {
    return globalId;
  }
}
