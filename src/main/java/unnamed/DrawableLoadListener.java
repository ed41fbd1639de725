/*
 * Callback pair that receives a Drawable when a load starts or is cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableLoadListener {
    void onLoadCleared(Drawable drawable);

    void onLoadStarted(Drawable drawable);
}
