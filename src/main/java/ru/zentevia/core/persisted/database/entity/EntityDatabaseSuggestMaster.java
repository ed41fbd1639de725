/*
 * Holds one row for the "auto_suggest_master" table: a query with its time, a photo string and a
 * global id mapped to the "global_id" column. Values are set only through the four-argument
 * constructor and read through getters.
 */
package ru.zentevia.core.persisted.database.entity;

import unnamed.ColumnInfo;
import unnamed.DatabaseTable;

@DatabaseTable(
    tableName = "auto_suggest_master"
)
public final class EntityDatabaseSuggestMaster {
    @ColumnInfo(
        autoIncrement = true,
        columnName = "id"
    )
    private Integer id;
    @ColumnInfo
    private long time;
    private String query;
    private String photo;
    @ColumnInfo(
        columnName = "global_id"
    )
    private long globalId;

    public EntityDatabaseSuggestMaster(long time, String query, String photo, long globalId) {
        this.time = time;
        this.query = query;
        this.photo = photo;
        this.globalId = globalId;
    }

    public long getGlobalId() {
        return this.globalId;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getQuery() {
        return this.query;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * The empty constructor leaves the numeric fields at 0 and the strings null.
     */
    public EntityDatabaseSuggestMaster() {}
}
