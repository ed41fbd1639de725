package ru.zentevia.core.persisted.database;

import databases.io.Database;

import ru.zentevia.core.persisted.database.entity.EntityDatabaseMessages;

public class SavedMessagesDatabase {

    /**
     * Copied once at class load, so it stays null if DatabaseHelper.database was not yet set.
     */
    public static final Database database = DatabaseHelper.database;

    /**
     * Drops the table of EntityDatabaseMessages; called when the user's local data is cleared.
     */
    public static void drop() {
        database.dropTableByClass(EntityDatabaseMessages.class);
    }
}
