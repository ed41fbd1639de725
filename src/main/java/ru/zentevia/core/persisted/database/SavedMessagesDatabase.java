package ru.zentevia.core.persisted.database;

import databases.io.Database;

public class SavedMessagesDatabase {

    /**
     * Copied once at class load, so it stays null if DatabaseHelper.database was not yet set.
     */
    public static final Database database = DatabaseHelper.database;
}
