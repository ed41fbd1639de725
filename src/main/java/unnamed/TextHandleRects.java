/*
 * Builds the rectangle for a text cursor from a text layout, widening it by a stroke width
 * converted to pixels and mirroring it for right-to-left text.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TransformedText;

public abstract class TextHandleRects {

    public static final Rect computeCursorRect(
            Placeable.PlacementScope computeCursorRect,
            int cursorOffset,
            TransformedText value,
            TextLayoutResult layoutResult,
            boolean isRtl,
            int width) {
        // Convert cursor offset to a rect at the cursor.
        Rect cursorRect;

        // Without a layout there is nothing to measure, so Rect.f is used as the base rectangle.
        if (layoutResult != null) {
            cursorRect = layoutResult.c(
                    value.b.b(cursorOffset)
            );
        }

        else {
            Rect.e.getClass();
            cursorRect = Rect.f;
        }

        float horizontalDp = StrokeDefaults.STROKE_WIDTH;
        // The width in dp is turned into whole pixels within the placement scope, so the padding
        // is a rounded int.
        int horizontalPadding = StringAndLayoutUtils.toRoundedPx(computeCursorRect, horizontalDp);

        // Pad out the bounds.
        float paddingStartX, paddingEndX;
        // RTL measures from the right edge: with width 100, cursorRect.a 30 and padding 2, the x
        // range is 68 to 70. LTR with the same values gives 30 to 32.
        if (isRtl) {
            paddingStartX = width - cursorRect.a - horizontalPadding;
            paddingEndX = width - cursorRect.a;
        }
        else {
            paddingStartX = cursorRect.a;
            paddingEndX = cursorRect.a + horizontalPadding;
        }

        // The result is built from cursorRect and the two computed x values.
        return Rect.b(cursorRect, paddingStartX, paddingEndX);
    }
}
