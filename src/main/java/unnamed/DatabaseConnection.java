/*
 * Closeable database handle that exposes its name, a write-ahead logging switch and its open
 * helper.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportSqliteDatabase getOpenHelper();
}
