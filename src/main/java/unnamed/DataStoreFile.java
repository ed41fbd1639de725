/*
 * A closeable handle exposing data and backup paths and its FileStore.
 */
package unnamed;

import java.io.Closeable;

import okio.Path;

public interface DataStoreFile extends Closeable {
    Path getBackupPath();

    Path getData();

    FileStore getStore();
}
