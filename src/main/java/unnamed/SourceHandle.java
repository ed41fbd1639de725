/*
 * Contract over a DataStoreFile that gives data and backup paths and allows aborting.
 */
package unnamed;

import okio.Path;

public interface SourceHandle {
    DataStoreFile getStoreFile();
    void abort();
    Path getData();
    Path getBackupPath();
}
