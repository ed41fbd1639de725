/*
 * Content receiver that returns the same ContentInfoCompat it is given, without reading, changing
 * or consuming any part of it.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ContentInfoPassthrough implements ContentReceiver {
    @Override
    public final ContentInfoCompat onReceive(ContentInfoCompat contentInfoCompat) {
        WeakHashMap weakHashMap = ViewCompat.a;
        return contentInfoCompat;
    }
}
