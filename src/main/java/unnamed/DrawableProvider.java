/*
 * A DrawableLoadListener2 that can also return a Drawable on request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider extends DrawableLoadListener2 {
    Drawable getDrawable();
}
