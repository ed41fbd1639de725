/*
 * Adapts a CursorProvider to Android's SQLiteDatabase.CursorFactory, so the delegate builds each
 * cursor the database requests from the same four arguments.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final CursorProvider delegate;

    public FrameworkCursorFactory(CursorProvider cursorProvider) {
        this.delegate = cursorProvider;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        FrameworkSQLiteDatabase.Companion companion = FrameworkSQLiteDatabase.b;
        // The delegate's result is cast, so it must be a Cursor or a ClassCastException is thrown.
        return (Cursor) this.delegate.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
