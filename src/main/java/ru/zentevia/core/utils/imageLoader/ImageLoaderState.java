/*
 * Two decoding profiles, for phone and for tablet, each with a sample size and a bitmap format. A
 * map filled once at class load finds the profile for a tablet flag.
 */
package ru.zentevia.core.utils.imageLoader;

import android.graphics.Bitmap;

import androidx.collection.ArrayMap;

public enum ImageLoaderState {
    /**
     * PHONE decodes at half width and half height (sample size 2) in 16-bit RGB_565; TABLET keeps
     * full size in 32-bit ARGB_8888.
     */
    PHONE(false, 2, Bitmap.Config.RGB_565),
    TABLET(true, 1, Bitmap.Config.ARGB_8888);

    public static final ArrayMap<Boolean, ImageLoaderState> statesByTablet = new ArrayMap<>();

    static {

        // Keys are the tablet flags, so get(true) gives TABLET and get(false) gives PHONE; the map
        // ends with two entries.
        ImageLoaderState[] values = ImageLoaderState.values();
        for (ImageLoaderState value : values) {
            statesByTablet.put(value.tablet, value);
        }
    }

    public final boolean tablet;
    public final int sampleSize;
    public final Bitmap.Config bitmapConfig;

    ImageLoaderState(boolean tablet, int sampleSize, Bitmap.Config bitmapConfig) {
        this.tablet = tablet;
        this.sampleSize = sampleSize;
        this.bitmapConfig = bitmapConfig;
    }
}
