// Stand-in for Glide's RequestOptions (com.bumptech.glide:glide, not served here).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    /**
     * Null until diskCacheStrategy is called, unlike Glide, which defaults to AUTOMATIC.
     */
    private DiskCacheStrategy diskCacheStrategy;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }
}
