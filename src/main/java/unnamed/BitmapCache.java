/*
 * Declares a store of bitmaps keyed by URL, with queries for its current and maximum size.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap get(String url);

    void put(String url, Bitmap bitmap);

    int size();

    int maxSize();
}
