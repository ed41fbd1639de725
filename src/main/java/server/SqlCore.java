/*
 * Opens the SQLite file cache.db at schema version 3 and creates the cache table from
 * Table.createTableSql().
 */
package server;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlCore extends SQLiteOpenHelper {

    public SqlCore(Context context ) {
        super(context, "cache.db", null, 3);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(Table.createTableSql());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade from any older version discards all cached rows and rebuilds the table.
        db.execSQL("DROP TABLE IF EXISTS cache");
        db.execSQL(Table.createTableSql());
    }

}
