/*
 * Places an Android View at the position of a Compose layout node, keeping the view's measured
 * size. Also maps an integer flag to one of two nested scroll sources.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt$NoOpScrollConnection$1;

public abstract class AndroidViewLayouts {
    public static final AndroidViewHolder_androidKt$NoOpScrollConnection$1 noOpScrollConnection = new AndroidViewHolder_androidKt$NoOpScrollConnection$1();

    public static final void layoutView(final View view, LayoutNode node) {
        // Packed offset: x in the high 32 bits, y in the low 32 bits, both as float bits
        long position = LayoutCoordinateUtils.positionOf(node.G.c);
        // Math.round rounds rather than truncates, so an x of 10.6 becomes 11 and 10.4 becomes 10.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        // Only the origin comes from the node, so the view must already be measured or its bounds
        // will use stale or zero sizes.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }


    /**
     * Only exactly 0 maps to c; every other value, including negatives, maps to d.
     */
    public static final int nestedScrollSourceFor(int i) {
        if (i == 0) {
            NestedScrollSource.Companion companion = NestedScrollSource.b;
            return NestedScrollSource.c;
        }
        NestedScrollSource.Companion companion2 = NestedScrollSource.b;
        return NestedScrollSource.d;
    }
}
