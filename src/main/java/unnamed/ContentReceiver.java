/*
 * Single-method hook that takes a ContentInfoCompat payload and returns a ContentInfoCompat.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;

public interface ContentReceiver {
    ContentInfoCompat onReceive(ContentInfoCompat payload);
}
