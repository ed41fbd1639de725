/*
 * Contract for reading an activity's window bounds as a Rect, with a shared Companion constant
 * taken from BoundsHelper.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import androidx.compose.ui.platform.BoundsHelper;

public interface BoundsProvider {
    BoundsHelper.Companion Companion = BoundsHelper.Companion.a;

    Rect getWindowBounds(Activity activity);
}
