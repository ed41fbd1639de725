package ru.zentevia.core.persisted.database;

import databases.io.Database;
import databases.io.ReflectionUtils;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.core.persisted.database.entity.ServicesAdvertisingItem;

import unnamed.Logger2;
import unnamed.ValueHolder;

/**
 * Holds the shared handle, entity class and table name for advertising items. The table name is
 * resolved once from the entity annotation at class load.
 */
public final class ServicesAdvertisingDatabase {

    public static final ServicesAdvertisingDatabase INSTANCE = new ServicesAdvertisingDatabase();

    public static final Class<ServicesAdvertisingItem> itemClass = ServicesAdvertisingItem.class;
    /**
     * Copied once at class load, so DatabaseHelper.database must already be set.
     */
    public static final Database database = DatabaseHelper.database;
    public static final String tableName = ReflectionUtils.getTableAnnotation(ServicesAdvertisingItem.class).tableName();
    public static final ValueHolder logger = KoinJavaComponent.a(Logger2.class, null, 6);

    private ServicesAdvertisingDatabase() {

    }
}
