package ru.zentevia.core.persisted.database.entity;

import unnamed.ColumnInfo;
import unnamed.DatabaseTable;

/**
 * Stands in for the row class of ShownPopupsDatabase, written from its callers: the popup id, the
 * user it was shown to and the popup's end date (compared with DATETIME when purging).
 */
@DatabaseTable(
        tableName = "shown_popups_item",
        uniqueColumn = "id"
)
public final class ShownPopupsItem {

    @ColumnInfo(columnName = "id")
    private long id;

    @ColumnInfo(columnName = "user_id")
    private long userId;

    @ColumnInfo(columnName = "date_end")
    private String dateEnd = "";

    public final long getId() {
        return this.id;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getDateEnd() {
        return this.dateEnd;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }
}
