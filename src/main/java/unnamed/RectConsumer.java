/*
 * Single-method callback that receives an Android Rect.
 */
package unnamed;

import android.graphics.Rect;

public interface RectConsumer {
    void acceptRect(Rect rect);
}
