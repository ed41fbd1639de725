// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide:glide, not served here).
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    /** Caches both the source data and the decoded result on disk. */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true);

    private final boolean cacheEnabled;

    private DiskCacheStrategy(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
