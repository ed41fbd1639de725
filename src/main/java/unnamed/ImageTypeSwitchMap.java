/*
 * Lookup table from Glide image types to switch case numbers: WEBP maps to 1, WEBP_A to 2,
 * ANIMATED_WEBP to 3, and every other type keeps 0. Each store catches NoSuchFieldError, so a
 * constant absent at runtime leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

// Maps image type ordinals to switch case indices.
public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser$ImageType.values().length];

    static {
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
