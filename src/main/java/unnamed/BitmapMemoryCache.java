package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;
import coil.memory.MemoryCache$Value;

import java.util.Map;

/**
 * Memory cache of bitmaps keyed by coil MemoryCache keys.
 */
public interface BitmapMemoryCache {
    MemoryCache$Value get(MemoryCache$Key key);

    void set(MemoryCache$Key key, Bitmap bitmap, Map extras, int size);

    void trimMemory(int level);
}
