/*
 * Callbacks for the start, success and failure of a drawable load.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableLoadListener2 {
	void onLoadStarted(Drawable placeholder);

	void onLoadSucceeded(Drawable drawable);

	void onLoadFailed(Drawable drawable);
}
