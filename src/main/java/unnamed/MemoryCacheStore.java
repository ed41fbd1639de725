/*
 * Size-bounded store for Coil memory cache values keyed by MemoryCache.Key, with a settable limit
 * and trimming to a given size.
 */
package unnamed;

import coil3.memory.MemoryCache;

import java.util.Map;

public interface MemoryCacheStore {
    boolean containsKey(MemoryCache.Key key);

    MemoryCache.Value get(MemoryCache.Key key);

    void clear();

    long getLimit();

    long getMaxSize();

    long getSize();

    void set(MemoryCache.Key key, DrawableLayer drawableLayer, Map map, long j);

    void setLimit(long j);

    void trimTo(long j);
}
