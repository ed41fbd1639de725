/*
 * Draws a vertical scrollbar along the right edge of a lazy list from a draw callback. It
 * estimates the full content height as the average visible item size times the item count, turns
 * that and the list's scroll position into a thumb size and offset, then draws a rounded track and
 * a rounded thumb over it. Nothing is drawn when both d and c are false or no items are measured.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class LazyScrollbarDrawer implements ValueFunction {
    public final LazyListState listState;
    public final long trackColor;
    public final float thicknessDp;
    public final ValueProvider4 colorState;

    public LazyScrollbarDrawer(LazyListState listState, long trackColor, float thicknessDp, ValueProvider4 colorState) {
        this.listState = listState;
        this.trackColor = trackColor;
        this.thicknessDp = thicknessDp;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object value) {
        androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) value;
        drawScope.getClass();
        LazyListState lazyListState = this.listState;
        // Returns early, drawing nothing, unless d or c is true.
        if (!lazyListState.d() && !lazyListState.c()) {
            return Unit.a;
        }
        MeasureResultHolder layoutInfo = lazyListState.j();
        List items = ((LazyListMeasureResult) layoutInfo).k;
        if (items.isEmpty()) {
            return Unit.a;
        }
        Iterator it = items.iterator();
        int totalSize = 0;
        while (it.hasNext()) {
            // Sums q plus r over the measured items only; three items with q 100 and r 10 give
            // totalSize 330 and averageSize 110.
            totalSize += ((LazyListMeasuredItem) (MeasuredItemHolder) it.next()).q + ((LazyListMeasureResult) layoutInfo).r;
        }
        float averageSize = (float) totalSize / items.size();
        LazyListMeasureResult result = (LazyListMeasureResult) layoutInfo;
        // contentSize is an estimate: n 20 with average 110 gives 2200.
        float contentSize = result.n * averageSize;
        int beforePadding = result.l;
        // contentSize minus l, plus q, minus the m - l span; with contentSize 2200, l 0, q 0 and m
        // 800 the range is 1400.
        float scrollRange = contentSize + -beforePadding + result.q - (result.m - beforePadding);
        // Keeps scrollRange at least 1, so it stays positive for the visible-fraction and
        // thumb-position ratios.
        if (scrollRange < 1.0f) {
            scrollRange = 1.0f;
        }
        // h() whole items of average size plus i() pixels; h 5, i 30 and average 110 give 580.
        float scrollOffset = lazyListState.h() * averageSize + lazyListState.i();
        // Thumb color is read from colorState on each call, so a changed color shows on the next
        // draw.
        long thumbColor = ((Color) this.colorState.getValue()).a_4;
        float thickness = drawScope.y0(this.thicknessDp);
        // When d is false the thumb is pinned to the end of the range; otherwise the offset is
        // only capped at scrollRange.
        if (!lazyListState.d() || scrollOffset > scrollRange) {
            scrollOffset = scrollRange;
        }
        // h() packs width in the high 32 bits and height in the low 32, as Compose Size does; the
        // bar sits thickness pixels in from the right edge.
        float left = Float.intBitsToFloat((int) (drawScope.h() >> 32)) - thickness;
        // visibleFraction is height / (height + scrollRange); height 800 and range 1400 give about
        // 0.364, so a thumb of about 291.
        float visibleFraction = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL))
                / (Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)) + scrollRange);
        float thumbHeight = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)) * visibleFraction;
        // The thumb is capped at 80% of the viewport height, then raised to a minimum of 8 dp, or
        // to the full height if that is smaller.
        float maxThumbHeight = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)) * 0.8f;
        if (thumbHeight > maxThumbHeight) {
            thumbHeight = maxThumbHeight;
        }
        Dp.Companion dpCompanion = Dp.Companion;
        float minThumbHeight = Math.min(drawScope.y0(8.0f), Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)));
        // minThumbHeight ends up holding the final thumb height used for travel and drawing.
        if (!(thumbHeight < minThumbHeight)) {
            minThumbHeight = thumbHeight;
        }
        // Space the thumb top can move; height 800 and thumb 291 give 509, and offset 580 of range
        // 1400 puts the top at about 211.
        float thumbTravel = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)) - minThumbHeight;
        float thumbTop = scrollRange > 0.0f ? scrollOffset / scrollRange * thumbTravel : 0.0f;
        // Track along the whole right edge
        long trackTopLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        Offset.Companion offsetCompanion = Offset.b;
        float trackHeight = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL));
        // Positions and sizes are packed the same way, x or width in the high bits and y or height
        // in the low bits.
        long trackSize = (long) Float.floatToRawIntBits(thickness) << 32 | Float.floatToRawIntBits(trackHeight) & 0xffffffffL;
        Size.Companion sizeCompanion = Size.b;
        float trackRadius = drawScope.y0(8.0f);
        long trackRadiusX = Float.floatToRawIntBits(trackRadius);
        int trackRadiusY = Float.floatToRawIntBits(trackRadius);
        CornerRadius.Companion cornerRadiusCompanion = CornerRadius.b;
        // The track is drawn first so the thumb paints over it; both use an 8 dp corner radius and
        // the same value 240.
        DrawScopeHelpers.drawArcs(drawScope, this.trackColor, trackTopLeft, trackSize, trackRadiusX << 32 | trackRadiusY & 0xffffffffL, null, 240);
        // Thumb
        long thumbLeft = Float.floatToRawIntBits(left);
        long thumbTopLeft = Float.floatToRawIntBits(thumbTop) & 0xffffffffL | thumbLeft << 32;
        long thumbWidth = Float.floatToRawIntBits(thickness);
        long thumbSize = Float.floatToRawIntBits(minThumbHeight) & 0xffffffffL | thumbWidth << 32;
        float thumbRadius = drawScope.y0(8.0f);
        DrawScopeHelpers.drawArcs(drawScope, thumbColor, thumbTopLeft, thumbSize,
                (long) Float.floatToRawIntBits(thumbRadius) << 32 | Float.floatToRawIntBits(thumbRadius) & 0xffffffffL, null, 240);
        return Unit.a;
    }
}
