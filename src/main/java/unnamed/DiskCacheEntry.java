/*
 * Disk-cache entry exposing its data path, metadata path and source store, and allowing the entry
 * to be aborted.
 */
package unnamed;

import okio.Path;

public interface DiskCacheEntry {

   abstract void abort();

   abstract Path getData();

   abstract Path getMetadataPath();

   abstract FileStore2 getSource();
}
