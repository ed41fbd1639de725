/*
 * Gives static access to saved_messages rows keyed by recipient id, through the shared Database
 * from DatabaseHelper.
 */
package ru.zentevia.dao;

import databases.io.Database;
import databases.io.ReflectionUtils;

public class SavedMessagesDatabase {

  private static final Class<EntityDatabaseMessages> CLASS = EntityDatabaseMessages.class;
  private static final Database database = DatabaseHelper.INSTANCE.getDatabase();

  public static void add(String query, long recipient, long time) {
    // There is no duplicate check: each call inserts another row, even for a recipient that
    // already has one.
    database.tryPut(new EntityDatabaseMessages(time, query, recipient));
  }

  public static boolean isExists(long recipientId) {
    String tableName = ReflectionUtils.getTableName(CLASS);
    return database.count("SELECT COUNT(*) FROM " + tableName + " WHERE recipient ='" + recipientId + "'") != 0;
  }

  public static EntityDatabaseMessages getByRecipientId(long recipientId) {
    String tableName = ReflectionUtils.getTableName(CLASS);
    // Returns whatever row database.get yields for the recipient. Calling isExists first tells
    // whether such a row is there.
    return database.get("SELECT * FROM " + tableName + " WHERE recipient ='" + recipientId + "'", CLASS);
  }

  public static void delete(EntityDatabaseMessages message) {
    database.delete(message);
  }

  public static void drop() {
    database.drop(CLASS);
  }
}
