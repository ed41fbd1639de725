/*
 * Final pairing of a root view with its screen bounds and window layout params, as iterated when
 * installing window callbacks.
 */
package userx;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public class TouchTarget {
    public final View view;
    public final Rect bounds;
    public final WindowManager.LayoutParams layoutParams;

    public TouchTarget(View view, Rect bounds, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.bounds = bounds;
        this.layoutParams = layoutParams;
    }
}
