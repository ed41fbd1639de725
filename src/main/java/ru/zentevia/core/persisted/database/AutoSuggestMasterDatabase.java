package ru.zentevia.core.persisted.database;

import databases.io.Database;
import databases.io.ReflectionUtils;

import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestMaster;

/**
 * Lookups against the master suggestion table. The shared handle is copied from DatabaseHelper
 * when this class first loads.
 */
public class AutoSuggestMasterDatabase {

    public static final Database database = DatabaseHelper.database;

    /**
     * Returns true when any row's query equals the given text exactly.
     */
    public static boolean containsMasterQuery(String query) {
        // Single quotes are doubled so the value stays inside the SQL string literal
        String escapedQuery = query != null ? query.replace("'", "''") : null;
        String sqlQuery = "SELECT COUNT(*) FROM " + ReflectionUtils.getTableAnnotation(EntityDatabaseSuggestMaster.class).tableName() + " WHERE query ='" + escapedQuery + "'";
        return database.countRows(sqlQuery) != 0;
    }

    /**
     * Drops the table of EntityDatabaseSuggestMaster; called when the user's local data is cleared.
     */
    public static void drop() {
        database.dropTableByClass(EntityDatabaseSuggestMaster.class);
    }
}
