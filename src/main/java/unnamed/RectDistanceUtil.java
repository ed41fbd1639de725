/*
 * Returns 0 when selection.g.a is true for the packed offset and the rectangle. Otherwise it
 * returns the smallest value Offset.f gives for Offset.i of each of four points taken from the
 * rectangle and the offset.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;

public abstract class RectDistanceUtil {

    public static final float distanceToRect(long $this$distanceToRect, Rect rect) {
        if (androidx.compose.foundation.text.selection.g.a($this$distanceToRect, rect)) {
            return 0.0f;
        }

        // Starting from Float.MAX_VALUE lets the first non-NaN value replace it, so the loop-free
        // chain keeps the minimum of the four.
        float distance = Float.MAX_VALUE;

        long topLeft = Offset.i(rect.h(), $this$distanceToRect);
        float distanceToTopLeft = Offset.f(topLeft);
        if (distanceToTopLeft < distance) {
            distance = distanceToTopLeft;
        }

        // Packs (right, top) into an offset value
        long topRight = Offset.i((long) Float.floatToRawIntBits(rect.c) << 32 | (Float.floatToRawIntBits(rect.b) & 0xffffffffL), $this$distanceToRect);
        // The packed value above holds rect.c's bits in the high half; masking rect.b with
        // 0xffffffffL stops sign extension, e.g. -1.0f's bits 0xBF800000 would otherwise become
        // 0xFFFFFFFFBF800000 and wipe rect.c.
        float distanceToTopRight = Offset.f(topRight);
        if (distanceToTopRight < distance) {
            distance = distanceToTopRight;
        }

        long bottomLeft = Offset.i(rect.d(), $this$distanceToRect);
        float distanceToBottomLeft = Offset.f(bottomLeft);
        if (distanceToBottomLeft < distance) {
            distance = distanceToBottomLeft;
        }

        long bottomRight = Offset.i(rect.e(), $this$distanceToRect);
        float distanceToBottomRight = Offset.f(bottomRight);
        if (distanceToBottomRight < distance) {
            distance = distanceToBottomRight;
        }

        return distance;
    }
}
