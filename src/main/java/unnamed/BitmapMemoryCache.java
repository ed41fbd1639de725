/*
 * Contract for an in-memory bitmap cache keyed by Coil keys, with lookup, sized insertion and
 * trimming by level.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapMemoryCache {
    MemoryCache.Value get(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map extras, int size);

    void trimMemory(int level);
}
