/*
 * Contract for a target that takes a Bitmap together with a BitmapPool and can be cleared again.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSink {
    void clear();

    void load(Bitmap bitmap, BitmapPool bitmapPool);
}
