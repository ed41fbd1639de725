// Stands in for Glide's GlideBitmapFactory (com.github.bumptech.glide, not served here): only the nested
// GainmapDecoderWorkaroundStateCalculator.a() that a Glide-internal supplier in unnamed/ThrowUtils calls.
// Nothing in the app reaches it; Glide's decoding is not rebuilt: no state, null.
package com.bumptech.glide.load.resource.bitmap;

public final class GlideBitmapFactory {
    public static final class GainmapDecoderWorkaroundStateCalculator {
        public static Object a() {
            return null;
        }
    }
}
