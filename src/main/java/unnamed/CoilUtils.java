/*
 * Coil helpers. One turns a size Dimension into a float pixel value. The other swaps a null bitmap
 * config, or from API 26 a hardware config, for ARGB_8888.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import coil.size.Dimension;
import coil.size.Scale;

public abstract class CoilUtils {
    public static final float toPixelSize(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        // A non-pixel dimension depends on scale: FILL (ordinal 0) yields Float.MIN_VALUE, and FIT
        // (ordinal 1) yields Float.MAX_VALUE.
        switch (scale.ordinal()) {
            case 0:
                return Float.MIN_VALUE;
            case 1:
                return Float.MAX_VALUE;
            default:
                ViewAnimationHelpers.throwNoWhenBranch();
                return 0.0f;
        }
    }

    public static final Bitmap.Config validConfig(Bitmap.Config config) {
        if (config == null || (Build.VERSION.SDK_INT >= 26 && config == FragmentCreator2.getHardwareConfig())) {
            return Bitmap.Config.ARGB_8888;
        }
        return config;
    }
}
