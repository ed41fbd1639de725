/*
 * Bitmap transformation that blurs its input in three passes at radius 25 through ImageBlurKit and
 * returns that same bitmap object.
 */
package ru.zentevia.core.utils.blur;

import android.graphics.Bitmap;

import unnamed.BitmapTransformation;
import unnamed.CoroutineErrors;

public final class BlurTransformation implements BitmapTransformation {
    @Override
    public final Bitmap transform(Bitmap bitmap) {
        // The bitmap is blurred in place three times
        ImageBlurKit imageBlurKit = ImageBlurKit.Companion.getInstance();
        // The instance is fetched again before each pass. If any fetch gives null, throwRuntime is
        // called with the same message and null is returned after it.
        if (imageBlurKit != null) {
            imageBlurKit.blurBitmap(bitmap, 25);

            imageBlurKit = ImageBlurKit.Companion.getInstance();
            if (imageBlurKit != null) {
                imageBlurKit.blurBitmap(bitmap, 25);
                imageBlurKit = ImageBlurKit.Companion.getInstance();
                if (imageBlurKit != null) {
                    imageBlurKit.blurBitmap(bitmap, 25);
                    return bitmap;
                }
                CoroutineErrors.throwRuntime("BlurKit not initialized!");
                return null;
            }
            CoroutineErrors.throwRuntime("BlurKit not initialized!");
            return null;
        }
        CoroutineErrors.throwRuntime("BlurKit not initialized!");
        return null;
    }

    @Override
    public final String getKey() {
        // A fixed key, so every instance of this transformation reports the same identity.
        return "blur_transformation";
    }
}
