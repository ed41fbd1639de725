/*
 * Holds static handles for the services-advertising table: the entity class, the shared database
 * (as both database and helper), the table name read from the entity's annotation when the class
 * loads, and a lazily injected logger.
 */
package ru.zentevia.core.persisted.database;

import databases.io.Database;
import databases.io.ReflectionUtils;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.core.persisted.database.entity.ServicesAdvertisingItem;

import ru.zentevia.core.logger.Logger;
import kotlin.Lazy;

public final class ServicesAdvertisingDatabase {

    public static final ServicesAdvertisingDatabase INSTANCE = new ServicesAdvertisingDatabase();

    public static final Class<ServicesAdvertisingItem> itemClass = ServicesAdvertisingItem.class;
    public static final Database database = DatabaseHelper.database;
    public static final Database helper = database;
    public static final String tableName = ReflectionUtils.getTableAnnotation(ServicesAdvertisingItem.class).tableName();
    public static final Lazy logger = KoinJavaComponent.inject(Logger.class);

    private ServicesAdvertisingDatabase() {

    }
}
