/*
 * Holds one row for the "auto_suggest_items" table, pairing a query string with a time; both come
 * in through the constructor and are read back through getters.
 */
package ru.zentevia.core.persisted.database.entity;

import unnamed.ColumnInfo;
import unnamed.DatabaseTable;

@DatabaseTable(
    tableName = "auto_suggest_items"
)
public final class EntityDatabaseSuggestItems {
    @ColumnInfo(
        autoIncrement = true,
        columnName = "id"
    )
    private Integer id;
    @ColumnInfo
    private long time;
    private String query;

    public EntityDatabaseSuggestItems(long time, String query) {
        this.time = time;
        this.query = query;
    }

    public String getQuery() {
        return this.query;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * Leaves time at 0 and both query and id null.
     */
    public EntityDatabaseSuggestItems() {}
}
