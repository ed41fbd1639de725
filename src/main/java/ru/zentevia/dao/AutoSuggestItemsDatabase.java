/*
 * Keeps a short history of search queries in the auto_suggest_items table, capped at ten rows. add
 * skips a query that is already stored. Otherwise it evicts the lowest-id row once ten are held,
 * then inserts, so the newest ten distinct queries remain. getAll lists them highest id first. All
 * methods are static and share one Database taken from DatabaseHelper when the class loads.
 */
package ru.zentevia.dao;

import databases.io.Database;
import databases.io.ReflectionUtils;

import java.util.List;

public class AutoSuggestItemsDatabase {

  private static final Class<EntityDatabaseSuggestItems> CLASS = EntityDatabaseSuggestItems.class;
  private static final Database database = DatabaseHelper.INSTANCE.getDatabase();

  public static void add(String query, long currentTimeMillis) {
    // A repeated query is not inserted again, so it keeps its old id and position instead of
    // moving to the top.
    if (AutoSuggestItemsDatabase.sameQueryIsExists(query)) return;
    tryDeleteLastElement();
    database.tryPut(new EntityDatabaseSuggestItems(currentTimeMillis, query));
  }

  public static void remove(String query) {
    if (!AutoSuggestItemsDatabase.sameQueryIsExists(query)) return;
    // When several rows share the query, the one with the lowest id is the one removed.
    EntityDatabaseSuggestItems entity = AutoSuggestItemsDatabase.getElement(query);
    database.delete(entity);
  }

  public static List<EntityDatabaseSuggestItems> getAll() {
    return database.list("SELECT * FROM " + ReflectionUtils.getTableName(CLASS) + " ORDER BY id DESC", CLASS);
  }

  private static EntityDatabaseSuggestItems getLast() {
    // This picks the lowest id, which is the oldest surviving row and the one evicted.
    return database.get("SELECT * FROM " + ReflectionUtils.getTableName(CLASS) + " ORDER BY id ASC LIMIT 1", CLASS);
  }

  private static EntityDatabaseSuggestItems getElement(String query) {
    return database.get("SELECT * FROM " + ReflectionUtils.getTableName(CLASS) + " WHERE query ='" + escape(query) + "' ORDER BY id ASC LIMIT 1",
          CLASS);
  }

  private static boolean sameQueryIsExists(String query) {
    return database.count("SELECT COUNT(*) FROM " + ReflectionUtils.getTableName(EntityDatabaseSuggestItems.class)
          + " WHERE query ='" + escape(query) + "'") != 0;
  }

  // Doubles single quotes so the value stays inside the SQL string literal
  private static String escape(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void tryDeleteLastElement() {
    // Example: with ten rows and a new query, the count of 10 meets the limit, so one row is
    // deleted and the insert brings the table back to ten. The method is public, so a call from
    // outside add also evicts a row.
    if (AutoSuggestItemsDatabase.getCount() >= 10) {
      database.delete(AutoSuggestItemsDatabase.getLast());
    }
  }

  private static int getCount() {
    return database.count("SELECT COUNT(*) FROM " + ReflectionUtils.getTableName(CLASS));
  }

  public static void drop() {
    database.drop(CLASS);
  }

}
