/*
 * Declares a closeable SQLite database handle. It covers transaction control, statements compiled
 * into Task2, Cursor queries driven by CountedTitleSource, and checks on open, read-only, lock,
 * size, version, upgrade and integrity state.
 */
package unnamed;

import android.database.Cursor;

import java.io.Closeable;
import java.util.List;

public interface SupportSqliteDatabase extends Closeable {

    void beginTransaction();

    void beginTransactionReadOnly();

    Task2 compileStatement(String str);

    List getAttachedDbs();

    long getMaximumSize();

    long getPageSize();

    String getPath();

    int getVersion();

    boolean inTransaction();

    boolean isDatabaseCorrupt();

    boolean isDatabaseIntegrityOk();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean isReadOnly();

    boolean isWriteAheadLogging();

    boolean needUpgrade();

    Cursor query(CountedTitleSource countedTitleSource);

    void endTransaction();

    void release();

    void yieldIfContendedSafely();

    void prepareDatabase();
}
