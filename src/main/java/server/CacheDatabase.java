/*
 * Stores and looks up cached server answers in the "cache" table, keyed by the hash of url +
 * params and valid while the stored time is not yet past. Every access first checks that the table
 * exists. Each query opens and closes its own database handle while holding a lock on the shared
 * helper.
 */
package server;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Доступ к базе данных с ответами сети для их кэширования. Система кэширования очень простенькая,
 * в качестве идентификатора кэшированного ответа используется хэш от URL запроса и его параметров.
 */

public class CacheDatabase {

    public static void save(String url, String params, String body, long time, boolean error) {
        // Release builds store url and params as empty strings, so only the hash identifies the
        // row.
        add(url, params, body, time, false, error);
    }

    /** As save; a debug build also keeps the url and params, which the debug screen lists. */
    public static void add(String url, String params, String body, long time, boolean isDebug, boolean error) {
        EntityDatabaseCache entity = load(url, params);
        // An unexpired row for the same key blocks the insert, so a newer answer does not replace
        // a stored one until the old row's time passes.
        if (!isCacheTableExists() || !entity.isEmpty()) return;
        entity = new EntityDatabaseCache();
        entity.time = time;
        entity.url = isDebug ? url : "";
        entity.params = isDebug ? params : "";
        // The key hashes the concatenated string, so url "a" with params "bc" and url "ab" with
        // params "c" share one key.
        entity.paramsHash = (url + params).hashCode();
        entity.error = error ? 1 : 0;
        entity.json = body;
        SQLiteOpenHelper helper = ApiDatabaseHelper.database;
        synchronized (helper) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.insert("cache", null, entity.toContentValues());
            db.close();
        }
    }

    public static EntityDatabaseCache load(String url, String params) {
        if (!isCacheTableExists()) return new EntityDatabaseCache();
        SQLiteOpenHelper helper = ApiDatabaseHelper.database;
        EntityDatabaseCache response = null;
        // The time column holds an expiry moment, so only rows whose expiry is now or later
        // qualify, and the latest expiry wins; with no match the returned entity stays empty.
        String sql = "SELECT * FROM cache WHERE time >=" + System.currentTimeMillis() + " AND params_hash LIKE " + (url + params).hashCode() + " ORDER BY time DESC LIMIT 1";
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, new String[]{});
            try {
                response = EntityDatabaseCache.class.newInstance();
                if (cursor.moveToFirst()) response.fromCursor(cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
            db.close();
        }
        return response;
    }

    /** The name RequestUtils calls load by. */
    public static EntityDatabaseCache getByParams(String url, String params) {
        return load(url, params);
    }

    public static boolean isCacheTableExists() {
        boolean isTable;
        String sql = "SELECT DISTINCT tbl_name FROM sqlite_master WHERE tbl_name = '" + "cache" + "'";
        SQLiteOpenHelper helper = ApiDatabaseHelper.database;
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, null);
            try {
                isTable = cursor != null && cursor.getCount() > 0;
            } finally {
                if (cursor != null) cursor.close();
                db.close();
            }
        }
        return isTable;
    }
}
