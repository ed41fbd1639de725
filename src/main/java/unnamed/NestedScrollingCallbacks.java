/*
 * Declares callbacks for nested scrolling between views: starting and accepting a scroll,
 * pre-scroll with an int array, scroll, and stop.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingCallbacks {
    void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5);

    void onNestedPreScroll(View view, int i, int i2, int[] iArr, int i3);

    boolean onStartNestedScroll(View view, int i, View view2, int i2);

    void onNestedScrollAccepted(View view, int i, View view2, int i2);

    void onStopNestedScroll(int i, View view);
}
