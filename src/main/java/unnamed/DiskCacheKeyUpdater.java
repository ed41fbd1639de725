/*
 * Feeds a byte array and a value into a MessageDigest to update a cache key.
 */
package unnamed;

import java.security.MessageDigest;

public interface DiskCacheKeyUpdater {
    void updateDiskCacheKey(byte[] bytes, Object value, MessageDigest messageDigest);
}
