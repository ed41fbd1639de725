/*
 * Defines two decoding profiles for Universal Image Loader, chosen by a tablet flag. The phone
 * profile decodes at half size (inSampleSize 2) in RGB_565, and the tablet profile decodes at full
 * size in ARGB_8888. get looks up a profile by the flag. The getBaseBuilder overloads start a
 * DisplayImageOptions builder with that profile's decoding options, bitmap config, and memory and
 * disk caching, and callers finish the builder.
 */
package ru.zentevia.utils.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.collection.ArrayMap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public enum ImageLoaderState {
    PHONE(false, 2, Bitmap.Config.RGB_565),
    TABLET(true, 1, Bitmap.Config.ARGB_8888);

    /**
     * Filled once when the class loads. The two constants have different flags, so each boolean
     * maps to exactly one profile.
     */
    private static final ArrayMap<Boolean, ImageLoaderState> MAP = new ArrayMap<>();

    static {
        final ImageLoaderState[] states = ImageLoaderState.values();
        for (ImageLoaderState state : states) {
            MAP.put(state.isTablet, state);
        }
    }

    private final boolean isTablet;
    private final int inSampleSize;
    private final Bitmap.Config config;

    ImageLoaderState(boolean isTablet, int inSampleSize, Bitmap.Config config) {
        this.isTablet = isTablet;
        this.inSampleSize = inSampleSize;
        this.config = config;
    }

    /**
     * Like the overload below, but also sets the drawables shown while loading, for an empty URI
     * and on failure.
     */
    final DisplayImageOptions.Builder getBaseBuilder(int defImgId, int errorImgId, int failImgId,
                                                     boolean considerExifParams) {

        return new DisplayImageOptions.Builder()
                .decodingOptions(getOptions())
                .showImageOnLoading(defImgId)
                .showImageForEmptyUri(errorImgId)
                .showImageOnFail(failImgId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(considerExifParams)
                .bitmapConfig(config);
    }

    final DisplayImageOptions.Builder getBaseBuilder(boolean considerExifParams) {
        return new DisplayImageOptions.Builder()
                .decodingOptions(getOptions())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(considerExifParams)
                .bitmapConfig(config);
    }

    private BitmapFactory.Options getOptions() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        // Phones let BitmapFactory scale the image for screen density. Tablets decode without
        // density scaling.
        options.inScaled = !isTablet;
        return options;
    }

    /**
     * Both boolean values are in the map, so a primitive argument always finds a profile.
     */
    public static ImageLoaderState get(boolean isTablet) {
        return MAP.get(isTablet);
    }
}
