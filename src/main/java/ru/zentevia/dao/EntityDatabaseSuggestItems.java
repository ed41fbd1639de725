/*
 * Row type for auto_suggest_items: one search query with its time.
 */
package ru.zentevia.dao;

import databases.io.Column;
import databases.io.Table;

@Table(tableName = "auto_suggest_items")
public final class EntityDatabaseSuggestItems {
  /**
   * The DAO orders by this auto-increment id to tell the newest rows from the oldest.
   */
  @Column(autoIncrement = true, columnName = "id")
  private Integer id;
  @Column(excludeFromUpdating = true)
  private long time;
  /**
   * AutoSuggestItemsDatabase filters on a column named query, matching this field's name.
   */
  private String query;

  public EntityDatabaseSuggestItems() {
  }

  public EntityDatabaseSuggestItems(long time, String query) {
    this.time = time;
    this.query = query;
  }

  public long getTime() {
    return time;
  }

  public String getQuery() {
    return query;
  }
}
