/*
 * Stores files by CacheKey: put writes through a CacheWriter, get returns a File.
 */
package unnamed;

import java.io.File;

public interface FileStore {
    void put(CacheKey key, CacheWriter writer);

    File get(CacheKey key);
}
