/*
 * Stores the search queries a user typed as suggestion rows in the shared database and returns
 * them newest first. addSuggestItem first calls containsQuery so a query already stored is
 * skipped. When ten or more rows exist it deletes the row with the lowest id before inserting,
 * which holds the table at ten rows. Every method builds its SQL from the table name in the
 * entity's annotation.
 */
package ru.zentevia.core.persisted.database;

import databases.io.Database;
import databases.io.ReflectionUtils;

import java.util.ArrayList;

import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems;

public class AutoSuggestItemsDatabase {

    /**
     * Copied from DatabaseHelper.database when this class is first initialized, so that field must
     * be set before then; a later assignment there is not seen here.
     */
    public static final Database database = DatabaseHelper.database;

    public static void addSuggestItem(long userId, String query) {
        // The check is not filtered by userId, so a query stored under any user blocks the insert
        // and the new userId is dropped.
        if (containsQuery(query)) return;
        String sqlQuery = "SELECT COUNT(*) FROM " + ReflectionUtils.getTableAnnotation(EntityDatabaseSuggestItems.class).tableName();
        // At most 10 suggestions are kept: the oldest one makes room for the new one
        if (database.countRows(sqlQuery) >= 10) {
            String tableName = ReflectionUtils.getTableAnnotation(EntityDatabaseSuggestItems.class).tableName();
            // ORDER BY id ASC LIMIT 1 picks the row with the smallest id, treated here as the
            // oldest.
            String sgl = "SELECT * FROM " + tableName + " ORDER BY id ASC LIMIT 1";
            EntityDatabaseSuggestItems entityDatabaseSuggestItems = (EntityDatabaseSuggestItems) database.queryOne(EntityDatabaseSuggestItems.class, sgl);

            database.delete(entityDatabaseSuggestItems);
        }

        database.insert(new EntityDatabaseSuggestItems(userId, query));
    }

    public static ArrayList<EntityDatabaseSuggestItems> getSuggestItems() {
        String tableName = ReflectionUtils.getTableAnnotation(EntityDatabaseSuggestItems.class).tableName();
        String query = "SELECT * FROM " + tableName + " ORDER BY id DESC";
        // The cast relies on queryList returning an ArrayList.
        return (ArrayList<EntityDatabaseSuggestItems>) database.queryList(EntityDatabaseSuggestItems.class, query);
    }

    public static boolean containsQuery(String query) {
        // Single quotes are doubled so the value stays inside the SQL string literal
        String escapedQuery = query != null ? query.replace("'", "''") : null;
        // A null query becomes the text null in the literal; O'Brien is sent as 'O''Brien'.
        String sqlQuery = "SELECT COUNT(*) FROM " + ReflectionUtils.getTableAnnotation(EntityDatabaseSuggestItems.class).tableName() + " WHERE query ='" + escapedQuery + "'";
        return database.countRows(sqlQuery) != 0;
    }

    /**
     * Drops the table of EntityDatabaseSuggestItems; called when the user's local data is cleared.
     */
    public static void drop() {
        database.dropTableByClass(EntityDatabaseSuggestItems.class);
    }
}
