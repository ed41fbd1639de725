/*
 * Records which popups the current user has seen and prunes those whose end date has passed.
 * markPopupShown writes the popup id, the current user id and the end date, replacing a
 * conflicting row. Its finally block then runs deleteExpiredPopups, after a successful insert and
 * after a logged failure alike. list reads only the rows for UserPersisted's current user id and
 * fills a ShownPopupsItem from each cursor row.
 */
package ru.zentevia.core.persisted.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import databases.io.CursorToObjectAdapter;
import databases.io.Database;
import databases.io.ReflectionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.common.model.popup.PopupData;
import ru.zentevia.core.logger.LoggerImpl;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.persisted.database.entity.ShownPopupsItem;

import timber.log.Timber;

import ru.zentevia.core.logger.Logger;
import kotlin.Lazy;

public final class ShownPopupsDatabase {

    public static final ShownPopupsDatabase INSTANCE = new ShownPopupsDatabase();

    public static final Class<ShownPopupsItem> itemClass = ShownPopupsItem.class;
    public static final Database database = DatabaseHelper.database;
    public static final String tableName = ReflectionUtils.getTableAnnotation(ShownPopupsItem.class).tableName();
    public static final Lazy logger = KoinJavaComponent.inject(Logger.class);

    private ShownPopupsDatabase() {

    }

    public static void markPopupShown(PopupData popup) {
        SQLiteOpenHelper helper = (SQLiteOpenHelper) database;
        SQLiteDatabase db;
        if (helper != null) {
            db = helper.getWritableDatabase();
        } else {
            db = null;
        }
        // Without a database nothing is recorded and no pruning happens.
        if (db == null) {
            return;
        }

        try {
            ContentValues values = new ContentValues();
            values.put("id", popup.getId());
            values.put("user_id", UserPersisted.getUserId());
            values.put("date_end", popup.getDateEnd());
            // CONFLICT_REPLACE removes the conflicting row and inserts this one, so showing the
            // same popup again refreshes its date_end instead of failing.
            db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            ((LoggerImpl) logger.getValue()).getClass();
            Timber.Forest forest = Timber.Forest;
            forest.tag("ShownPopupsDatabaseError");
            forest.e(e);
            // The return still runs the finally block, and an exception thrown by
            // deleteExpiredPopups there reaches the caller.
            return;
        } finally {
            deleteExpiredPopups(db);
        }

    }

    /**
     * The popups already shown to the current user; empty without a database.
     */
    public static ArrayList<ShownPopupsItem> list() {
        ArrayList<ShownPopupsItem> items = new ArrayList<>();
        SQLiteOpenHelper helper = (SQLiteOpenHelper) database;
        if (helper == null) {
            return items;
        }
        // The user id goes in as a bound argument, and try-with-resources closes the cursor even
        // when filling fails.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT * FROM `" + tableName + "` WHERE `user_id` = ?",
                new String[] { String.valueOf(UserPersisted.getUserId()) })) {
            while (cursor.moveToNext()) {
                ShownPopupsItem item = new ShownPopupsItem();
                CursorToObjectAdapter.fillObject(item, cursor);
                items.add(item);
            }
        } catch (Exception e) {
            // On an error, the items read before it are still returned.
            Timber.Forest.e(e);
        }
        return items;
    }

    /**
     * Both sides go through SQLite DATETIME, so date_end must be text DATETIME can parse;
     * otherwise it yields NULL, the comparison is not true, and the row is never deleted.
     */
    public static void deleteExpiredPopups(SQLiteDatabase db) {
        if (db != null) {
            // This pattern matches SQLite's own datetime text; the current time is formatted in
            // the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.forLanguageTag("ru-RU"));
            db.delete(tableName, "DATETIME(`date_end`) < DATETIME(?)", new String[] { dateFormat.format(new Date()) });
        }

    }

}
