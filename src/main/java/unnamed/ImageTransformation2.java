/*
 * Image transformation with a cache key and a transform of a Bitmap to a Coil Size.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.size.Size;

public interface ImageTransformation2 {
    String getCacheKey();

    Object transform(Bitmap bitmap, Size size, o20 continuation);
}
