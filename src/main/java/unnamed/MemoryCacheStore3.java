package unnamed;

import coil3.memory.MemoryCache;

import java.util.Map;

/**
 * A cache store keyed by MemoryCache.Key, where the caller supplies each entry's size to set.
 */
public interface MemoryCacheStore3 {
   void clear();

   boolean containsKey(MemoryCache.Key key);

   MemoryCache.Value get(MemoryCache.Key key);

   void set(MemoryCache.Key key, DrawableLayer image, Map extras, long size);
}
