/*
 * Keeps up to ten recently chosen master suggestions in auto_suggest_master. Each row stores the
 * query text along with a photo and a global id. add ignores a query already present, evicts the
 * lowest-id row when ten or more exist, then inserts. getAll returns rows highest id first.
 * Matching is by query text only, so a second master with the same query is not stored.
 */
package ru.zentevia.dao;

import databases.io.Database;
import databases.io.ReflectionUtils;

import java.util.List;

public class AutoSuggestMasterDatabase {

  private static final Class<EntityDatabaseSuggestMaster> CLASS = EntityDatabaseSuggestMaster.class;
  private static final Database database = DatabaseHelper.INSTANCE.getDatabase();

  public static void add(String query, String photo, long globalId, long currentTimeMillis) {
    // The duplicate test ignores photo and globalId; an existing row with the same query keeps its
    // original values.
    if (AutoSuggestMasterDatabase.sameQueryIsExists(query)) return;
    tryDeleteLastElement();
    database.tryPut(new EntityDatabaseSuggestMaster(currentTimeMillis, query, photo, globalId));
  }

  public static List<EntityDatabaseSuggestMaster> getAll() {
    return database.list("SELECT * FROM " + ReflectionUtils.getTableName(CLASS) + " ORDER BY id DESC", CLASS);
  }

  public static void remove(String query) {
    if (!AutoSuggestMasterDatabase.sameQueryIsExists(query)) return;
    EntityDatabaseSuggestMaster entity = AutoSuggestMasterDatabase.getElement(query);
    database.delete(entity);
  }

  private static EntityDatabaseSuggestMaster getElement(String query) {
    // Returns the lowest-id row matching the query, which is the row remove deletes.
    return database.get("SELECT * FROM " + ReflectionUtils.getTableName(CLASS) + " WHERE query ='" + escape(query) + "' ORDER BY id ASC LIMIT 1",
          CLASS);
  }

  private static boolean sameQueryIsExists(String query) {
    return database.count("SELECT COUNT(*) FROM " + ReflectionUtils.getTableName(EntityDatabaseSuggestMaster.class)
          + " WHERE query ='" + escape(query) + "'") != 0;
  }

  // Doubles single quotes so the value stays inside the SQL string literal
  private static String escape(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void tryDeleteLastElement() {
    if (AutoSuggestMasterDatabase.getCount() >= 10) {
      // getLast returns the row with the smallest id, so the oldest entry is the one evicted.
      // Example: at ten rows, one is removed before the new insert.
      database.delete(AutoSuggestMasterDatabase.getLast());
    }
  }

  private static EntityDatabaseSuggestMaster getLast() {
    return database.get("SELECT * FROM " + ReflectionUtils.getTableName(CLASS) + " ORDER BY id ASC LIMIT 1", CLASS);
  }

  private static int getCount() {
    return database.count("SELECT COUNT(*) FROM " + ReflectionUtils.getTableName(CLASS));
  }

  public static void drop() {
    database.drop(CLASS);
  }
}
