/*
 * Row type for the saved_messages table, holding a text, a recipient id and a time.
 */
package ru.zentevia.dao;

import databases.io.Column;
import databases.io.Table;

@Table(tableName = "saved_messages")
public final class EntityDatabaseMessages {
  /**
   * Starts null; the column is declared auto-increment, so no id is set on new rows.
   */
  @Column(autoIncrement = true, columnName = "id")
  private Integer id = null;
  @Column(excludeFromUpdating = true)
  private long time;
  private String query;
  /**
   * SavedMessagesDatabase looks rows up through this field's column name, recipient.
   */
  private long recipient;

  public EntityDatabaseMessages() {
  }

  public EntityDatabaseMessages(long time, String query, long recipient) {
    this.time = time;
    this.query = query;
    this.recipient = recipient;
  }

  public long getTime() {
    return time;
  }

  public String getQuery() {
    return query;
  }

  public long getRecipient() {
    return recipient;
  }
}
