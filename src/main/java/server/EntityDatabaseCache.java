/*
 * One row of the "cache" table, converted to ContentValues for insert and filled back from a query
 * cursor. The time field carries the expiry moment the callers compute, and error is 1 for answers
 * saved as errors.
 */
package server;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

public class EntityDatabaseCache {
    public Integer id;
    public Integer paramsHash;
    public Integer error;
    public long time;
    public String url;
    public String params;
    public String json;

    public final ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("id", this.id);
        cv.put("time", this.time);
        cv.put("url", this.url);
        cv.put("params_hash", this.paramsHash);
        cv.put("params", this.params);
        cv.put("json", this.json);
        cv.put("error", this.error);
        return cv;
    }

    public final boolean isEmpty() {
        // The error field is not checked, so an entity with only error set still counts as empty;
        // the fresh instance returned when no row matched is empty.
        return (this.id == null) && (this.time == 0L) && (TextUtils.isEmpty(url)) && (this.paramsHash == null) && (TextUtils.isEmpty(this.params)) && (TextUtils.isEmpty(this.json));
    }

    /** True for a stored answer that was flagged as an error (error = 1). */
    public final boolean isError() {
        return this.error != null && this.error == 1;
    }

    public final void fromCursor(Cursor cursor) {
        // A column missing from the cursor makes getColumnIndex return -1 and the read throw;
        // CacheDatabase.load catches that exception.
        this.id = cursor.getInt(cursor.getColumnIndex("id"));
        this.time = cursor.getLong(cursor.getColumnIndex("time"));
        this.url = cursor.getString(cursor.getColumnIndex("url"));
        this.paramsHash = cursor.getInt(cursor.getColumnIndex("params_hash"));
        this.params = cursor.getString(cursor.getColumnIndex("params"));
        this.json = cursor.getString(cursor.getColumnIndex("json"));
        int error = cursor.getColumnIndex("error");
        this.error = Integer.valueOf(cursor.getInt(error));
    }
}
