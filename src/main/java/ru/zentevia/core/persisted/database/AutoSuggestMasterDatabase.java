package ru.zentevia.core.persisted.database;

import databases.io.Database;
import databases.io.ReflectionUtils;

import java.util.List;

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
     * Keeps at most ten master suggestions, unique by query: a query already stored keeps its old
     * row, and the oldest row (lowest id) makes room for the new one.
     */
    public static void add(String query, String photo, long globalId, long currentTimeMillis) {
        if (containsMasterQuery(query)) return;
        String tableName = ReflectionUtils.getTableAnnotation(EntityDatabaseSuggestMaster.class).tableName();
        if (database.countRows("SELECT COUNT(*) FROM " + tableName) >= 10) {
            database.delete(database.queryOne(EntityDatabaseSuggestMaster.class, "SELECT * FROM " + tableName + " ORDER BY id ASC LIMIT 1"));
        }
        database.insert(new EntityDatabaseSuggestMaster(currentTimeMillis, query, photo, globalId));
    }

    /**
     * Newest first, by descending id.
     */
    public static List<EntityDatabaseSuggestMaster> getAll() {
        String tableName = ReflectionUtils.getTableAnnotation(EntityDatabaseSuggestMaster.class).tableName();
        return (List<EntityDatabaseSuggestMaster>) database.queryList(EntityDatabaseSuggestMaster.class, "SELECT * FROM " + tableName + " ORDER BY id DESC");
    }

    /**
     * Deletes the stored row whose query equals the given text; the match is made here, not in SQL.
     */
    public static void remove(String query) {
        for (EntityDatabaseSuggestMaster entity : getAll()) {
            if (entity.getQuery() != null && entity.getQuery().equals(query)) {
                database.delete(entity);
                return;
            }
        }
    }

    /**
     * Drops the table of EntityDatabaseSuggestMaster; called when the user's local data is cleared.
     */
    public static void drop() {
        database.dropTableByClass(EntityDatabaseSuggestMaster.class);
    }
}
