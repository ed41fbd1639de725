/*
 * String-keyed Bitmap store with lookup, insertion, removal, clearing and a values view.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache2 {
    void clear();

    Bitmap get(String key);

    boolean put(String key, Bitmap value);

    Bitmap remove(String key);

    Collection values();
}
