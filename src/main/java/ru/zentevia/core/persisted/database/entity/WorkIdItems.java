package ru.zentevia.core.persisted.database.entity;

import unnamed.ColumnInfo;
import unnamed.DatabaseTable;

/**
 * Stands in for the row class of WorkIdsDatabase, written from its callers: one row per work id
 * with the time it was last seen (WorkIdsDatabase writes "(id, time)" and orders by time).
 */
@DatabaseTable(
        tableName = "work_id_items",
        uniqueColumn = "id"
)
public final class WorkIdItems {

    @ColumnInfo(columnName = "id")
    private long id;

    @ColumnInfo(columnName = "time")
    private long time;

    public final long getId() {
        return this.id;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTime(long time) {
        this.time = time;
    }
}
