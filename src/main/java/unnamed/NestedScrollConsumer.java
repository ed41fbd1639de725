/*
 * Extends NestedScrollingCallbacks with an onNestedScroll taking a view, five ints and an int
 * array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollConsumer extends NestedScrollingCallbacks {
    void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
