/*
 * Buffers work ids with their times in two shared static collections and writes them to the shared
 * database, keeping only the 20 rows with the latest time. saveWorkIds inserts or replaces each
 * entry of the given map within one transaction. Only after setTransactionSuccessful does it
 * remove the written pairs from workIds and their ids from pendingIds. It then trims the table
 * whether or not the write succeeded. getWorkIds reads those 20 newest rows, or returns an empty
 * list when there is no database.
 */
package ru.zentevia.core.persisted.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import databases.io.Database;
import databases.io.ReflectionUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.core.logger.LoggerImpl;
import ru.zentevia.core.persisted.database.entity.WorkIdItems;

import timber.log.Timber;

import unnamed.ComposeUtils2;
import ru.zentevia.core.logger.Logger;
import kotlin.Lazy;

/**
 * workIds and pendingIds are shared static buffers that saveWorkIds empties after a committed
 * write.
 */
public final class WorkIdsDatabase {

    public static final WorkIdsDatabase INSTANCE = new WorkIdsDatabase();
    public static final Class<WorkIdItems> itemClass = WorkIdItems.class;
    public static final Database database = DatabaseHelper.database;
    public static final Object lock = new Object();
    public static final ConcurrentHashMap<Long, Long> workIds = new ConcurrentHashMap<>(21);
    public static final ArrayList<Long> pendingIds = new ArrayList<>(21);
    public static final Lazy logger = KoinJavaComponent.inject(Logger.class);

    private WorkIdsDatabase() {
    }


    public static void saveWorkIds(ConcurrentHashMap<Long, Long> times) {
        SQLiteOpenHelper db = (SQLiteOpenHelper) database;
        if (db != null) {
            SQLiteDatabase writableDatabase = db.getWritableDatabase();
            String tableName = ReflectionUtils.getTableName(itemClass);
            SQLiteStatement statement = null;

            try {
                writableDatabase.beginTransaction();
                statement = writableDatabase.compileStatement("INSERT OR REPLACE INTO " + tableName + " (id, time) VALUES (?, ?);");
                HashMap<Long, Long> written = new HashMap<>();
                for (Number key : times.keySet()) {
                    long id = key.longValue();
                    // The value is looked up again by key, so an entry removed from times after
                    // keySet was read comes back null.
                    Long time = times.get(id);
                    statement.clearBindings();
                    statement.bindLong(1, id);
                    // A null time is stored as 0, which sorts it last by time and makes it the
                    // first to be trimmed.
                    statement.bindLong(2, time != null ? time : 0L);
                    statement.executeInsert();
                    // Records the exact id and time written, so the cleanup below removes only
                    // what reached the table.
                    written.put(id, time);
                }

                // Marks the transaction for commit; the buffers are cleared only past this point,
                // so a failure during the inserts leaves them intact for a later call.
                writableDatabase.setTransactionSuccessful();
                for (Map.Entry<Long, Long> entry : written.entrySet()) {
                    // The two-argument remove deletes only if the map still holds that time; if id
                    // 5 was written with 100 but is now 200, it stays buffered.
                    workIds.remove(entry.getKey(), entry.getValue());
                }
                // removeAll drops every occurrence of each written id from the list.
                pendingIds.removeAll(written.keySet());
            } catch (Exception e) {
                ((LoggerImpl) logger.getValue()).getClass();
                Timber.Forest forest = Timber.Forest;
                forest.tag("WorkIdsDatabaseError");
                forest.e(e);
            } finally {
                if (statement != null) {
                    statement.close();
                }
                // endTransaction commits when setTransactionSuccessful was reached, and otherwise
                // rolls back all inserts made in this call.
                writableDatabase.endTransaction();
            }

            // Keeps only the 20 most recent ids
            SQLiteDatabase trimDatabase = db.getWritableDatabase();
            String trimTableName = ReflectionUtils.getTableAnnotation(itemClass).tableName();
            if (trimDatabase != null) {
                // With 25 rows, the 5 with the oldest time are deleted.
                trimDatabase.execSQL(ComposeUtils2.concatFiveStrings("DELETE FROM ", trimTableName, " where id NOT IN (SELECT id from ", trimTableName, " ORDER BY time DESC LIMIT 20)"));
            }
        }
    }

    public static synchronized ArrayList<WorkIdItems> getWorkIds() {
        ArrayList<WorkIdItems> workIds;
        if (database != null) {
            String query = "SELECT * FROM " + ReflectionUtils.getTableName(itemClass) + " ORDER BY time DESC LIMIT 20";
            workIds = database.queryList(itemClass, query);
        } else {
            // With no database, an empty list is returned instead of null.
            workIds = new ArrayList<>();
        }

        return workIds;
    }
}
