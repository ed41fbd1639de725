/*
 * Holds the one Database reference that the storage classes copy into their own static fields.
 */
package ru.zentevia.core.persisted.database;

import databases.io.Database;

public final class DatabaseHelper {

    public static final DatabaseHelper INSTANCE = new DatabaseHelper();

    public static Database database;

    private DatabaseHelper() {
    }
}
