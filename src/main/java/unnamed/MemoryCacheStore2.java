package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/**
 * Store of bitmaps keyed by MemoryCache.Key, trimmable by memory level.
 */
public interface MemoryCacheStore2 {
    void trimMemory(int level);

    MemoryCache.Value get(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map map);
}
