/*
 * Holds one saved message row for the "saved_messages" table: a time, a query string and a
 * recipient id, set together through the constructor and read back through getters.
 */
package ru.zentevia.core.persisted.database.entity;

import unnamed.ColumnInfo;
import unnamed.DatabaseTable;

@DatabaseTable(
    tableName = "saved_messages"
)
public final class EntityDatabaseMessages {
    @ColumnInfo(
        autoIncrement = true,
        columnName = "id"
    )
    private Integer id = null;

    @ColumnInfo
    private long time;
    private String query;
    private long recipient;

    public EntityDatabaseMessages(long time, String query, long recipient) {
        this.time = time;
        this.query = query;
        this.recipient = recipient;
    }

    public String getQuery() {
        return this.query;
    }

    public long getRecipient() {
        return this.recipient;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * The no-argument constructor leaves time and recipient at 0 and query null.
     */
    public EntityDatabaseMessages() {}
}
