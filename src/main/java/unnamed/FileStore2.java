/*
 * File store contract that exposes a directory path, a data path and a snapshot writer, and can be
 * closed.
 */
package unnamed;

import okio.Path;

public interface FileStore2 extends AutoCloseable {
    Path getDirectory();

    Path getData();

    DiskCacheEntry getSnapshotWriter();
}
