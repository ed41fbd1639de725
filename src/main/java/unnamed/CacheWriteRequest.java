/*
 * Contract to abort a cache write or open its request object.
 */
package unnamed;

import okhttp3.Cache$RealCacheRequest$1;

public interface CacheWriteRequest {
    void abort();

    Cache$RealCacheRequest$1 openRequest();
}
