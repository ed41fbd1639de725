/*
 * Keeps the history of works the user viewed. trimHistory deletes all but the 100 rows with the
 * newest timestamp, getRecentlyViewed reads up to 100 rows, and setInCart sets the in_cart flag on
 * chosen ids. Class initialization subscribes handlers to the "work_appended" and
 * "work_removed_cart" RxBus events, so they are registered once, on first use of the class. The
 * Database is also an SQLiteOpenHelper, which is why it can be cast for raw SQL and closed through
 * dbHelper.
 */
package ru.zentevia.core.persisted.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import databases.io.Database;
import databases.io.ReflectionUtils;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.logger.LoggerImpl;
import ru.zentevia.core.persisted.database.entity.RecentlyViewedWorksItem;

import timber.log.Timber;

import unnamed.ComposeUtils2;
import ru.zentevia.core.logger.Logger;
import unnamed.SwitchLambda4;
import kotlin.Lazy;

public final class RecentlyViewedDatabase {

    public static final RecentlyViewedDatabase INSTANCE = new RecentlyViewedDatabase();

    public static final Class<RecentlyViewedWorksItem> itemClass = RecentlyViewedWorksItem.class;

    public static final Database database = DatabaseHelper.database;

    public static final Lazy logger = KoinJavaComponent.inject(Logger.class);

    /** The shared database as its open helper (callers take writableDatabase from it). */
    public static final SQLiteOpenHelper dbHelper = database;

    private RecentlyViewedDatabase() {

    }

    static {
        // Runs in the static initializer, so both subscriptions happen once per class load.
        RxBus.subscribe("work_appended", new SwitchLambda4(23));
        RxBus.subscribe("work_removed_cart", new SwitchLambda4(24));
    }

    public static void trimHistory() {
        String tableName = ReflectionUtils.getTableName(itemClass);

        // The cast holds because Database is assigned to an SQLiteOpenHelper field above; a null
        // database skips the trim.
        SQLiteOpenHelper db = (SQLiteOpenHelper) database;
        SQLiteDatabase writableDatabase;
        if (db != null) {
            writableDatabase = db.getWritableDatabase();
        } else {
            writableDatabase = null;
        }

        // Keeps only the 100 most recently viewed entries
        if (writableDatabase != null) {
            // With 130 rows, the subquery keeps the ids of the 100 latest timestamps and the other
            // 30 are deleted.
            writableDatabase.execSQL(ComposeUtils2.concatFiveStrings("DELETE FROM ", tableName, " where id NOT IN (SELECT id FROM ", tableName, " ORDER BY `timestamp` DESC LIMIT 100)"));
        }

    }

    public static List<RecentlyViewedWorksItem> getRecentlyViewed() {
        if (database != null) {
            // is_online_sale DESC puts rows flagged 1 ahead of rows flagged 0, and each group is
            // ordered newest first.
            String query = "SELECT * FROM " + ReflectionUtils.getTableName(itemClass) + " ORDER BY is_online_sale DESC, timestamp DESC LIMIT 100";
            return database.queryList(itemClass, query);
        }

        // Without a database the caller gets an empty list instead of null.
        return (List) EmptyList.INSTANCE;
    }

    public static void setInCart(String itemIds, boolean inCart) {
        SQLiteOpenHelper db = (SQLiteOpenHelper) database;
        SQLiteDatabase writableDatabase;
        if (db != null) {
            writableDatabase = db.getWritableDatabase();
        } else {
            writableDatabase = null;
        }
        // With no database this throws NullPointerException before the try, so that case is not
        // logged but reaches the caller.
        Objects.requireNonNull(writableDatabase);

        String tableName = ReflectionUtils.getTableName(itemClass);

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("in_cart", inCart);

            // itemIds is a comma-separated id list placed straight into the clause: "3,7,9" gives
            // id IN (3,7,9).
            writableDatabase.update(tableName, contentValues, "id IN (" + itemIds + ")", null);

        } catch (Exception e) {
            ((LoggerImpl) logger.getValue()).getClass();
            Timber.Forest forest = Timber.Forest;
            forest.tag("RecentlyViewedDatabaseError");
            // The error is logged under this tag and swallowed, so the caller cannot tell that the
            // update failed.
            forest.e(e);
        }

    }

    /** Closes the shared helper; the next writableDatabase call opens it again. */
    public static void closeDatabase() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }
}
