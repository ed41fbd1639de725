/*
 * Draws a progress track into a Compose draw scope: a base line, a segment over the part between
 * startFraction and endFraction, and a dot for each value in points. The track runs horizontally
 * at the y taken from the scope's P0 value, from x = startOffset to the high-half x of h() less
 * startOffset. Its two ends swap in right-to-left layouts, so fractions count from the start side.
 * Points are grouped by whether they fall outside the fraction range and each group is drawn in
 * one call. Colors are read through getValue on every draw.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.PointMode;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class ProgressLineDrawer implements ValueFunction {
    /**
     * Inset applied at both track ends; e.g. with an h() x of 300 and startOffset 20, the track
     * spans x 20 to 280.
     */
    public final float startOffset;
    public final MutableSizeState lineColor;
    public final float strokeWidth;
    /**
     * startFraction and endFraction are positions along the track measured from lineStart, 0 at
     * the start and 1 at the end; nothing here clamps them.
     */
    public final float startFraction;
    public final float endFraction;
    public final MutableSizeState endColor;
    /**
     * Values given as fractions on the same scale as startFraction and endFraction, each read
     * through Number.floatValue.
     */
    public final List points;
    public final MutableSizeState highlightColor;
    public final MutableSizeState dimColor;

    public ProgressLineDrawer(float startOffset, MutableSizeState lineColor, float strokeWidth, float startFraction, float endFraction, MutableSizeState endColor, List points, MutableSizeState highlightColor, MutableSizeState dimColor) {
        this.startOffset = startOffset;
        this.lineColor = lineColor;
        this.strokeWidth = strokeWidth;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.endColor = endColor;
        this.points = points;
        this.highlightColor = highlightColor;
        this.dimColor = dimColor;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean isRtl;
        androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) p0;
        if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // Offsets are packed as the x bits in the high half and the y bits in the low half.
        float centerY = Float.intBitsToFloat((int) (drawScope.P0() & 0xFFFFFFFFL));
        long leftPoint = (long) Float.floatToRawIntBits(this.startOffset) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
        float rightX = Float.intBitsToFloat((int) (drawScope.h() >> 32)) - this.startOffset;
        float rightCenterY = Float.intBitsToFloat((int) (drawScope.P0() & 0xFFFFFFFFL));
        long rightPoint = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightCenterY) & 0xFFFFFFFFL;
        long lineStart;
        long lineEnd;
        // In right-to-left layouts the right point becomes the start, so fraction 0 lies at the
        // right end.
        if (isRtl) {
            lineStart = rightPoint;
            lineEnd = leftPoint;
        } else {
            lineStart = leftPoint;
            lineEnd = rightPoint;
        }
        long lineColorValue = ((Color) this.lineColor.getValue()).a_4;
        StrokeCap.Companion.getClass();
        int strokeCap = StrokeCap.c;
        float strokeWidth = this.strokeWidth;
        DrawScopeHelpers.drawLine(drawScope, lineColorValue, lineStart, lineEnd, strokeWidth, strokeCap, 0, 480);
        float startX = Float.intBitsToFloat((int) (lineStart >> 32));
        float endX = Float.intBitsToFloat((int) (lineEnd >> 32));
        float startDrawY = Float.intBitsToFloat((int) (drawScope.P0() & 0xFFFFFFFFL));
        // Example: a left-to-right track from x 20 to 280 with startFraction 0.25 gives 260 * 0.25
        // + 20 = 85; in right-to-left, startX is 280 and endX is 20, so the same fraction gives
        // -260 * 0.25 + 280 = 215.
        long startDrawOffset = (long) Float.floatToRawIntBits((endX - startX) * this.startFraction + startX) << 32 | Float.floatToRawIntBits(startDrawY) & 0xFFFFFFFFL;
        float endDrawY = Float.intBitsToFloat((int) (drawScope.P0() & 0xFFFFFFFFL));
        long endDrawOffset = (long) Float.floatToRawIntBits((endX - startX) * this.endFraction + startX) << 32 | Float.floatToRawIntBits(endDrawY) & 0xFFFFFFFFL;
        // Drawn after the base line so the range segment sits on top of it.
        DrawScopeHelpers.drawLine(drawScope, ((Color) this.endColor.getValue()).a_4, endDrawOffset, startDrawOffset, strokeWidth, strokeCap, 0, 480);
        // LinkedHashMap keeps the groups in order of first appearance, so the two groups are drawn
        // in the order their first values appear in the list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = this.points.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            float floatValue = ((Number) next).floatValue();
            // True when a value is above endFraction or below startFraction. The points are split
            // on this flag so each group is drawn in one call.
            Boolean outsideRange = floatValue > this.endFraction || floatValue < this.startFraction;
            Object group = linkedHashMap.get(outsideRange);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(outsideRange, group);
            }
            ((List) group).add(next);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Boolean bool = (Boolean) entry.getKey();
            List list = (List) entry.getValue();
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Only the x of the lerpOffset result is kept; y is read from P0 as for the lines,
                // so every dot shares the track's y.
                long position = AppUtils.lerpOffset(lineStart, lineEnd, ((Number) list.get(i)).floatValue());
                float pointX = Float.intBitsToFloat((int) (position >> 32));
                float pointY = Float.intBitsToFloat((int) (drawScope.P0() & 0xFFFFFFFFL));
                arrayList.add(Offset.a(((long) Float.floatToRawIntBits(pointY) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(pointX) << 32)));
            }
            PointMode.Companion.getClass();
            // true, meaning outside the range, picks highlightColor; false picks dimColor.
            long pointColor = ((Color) (bool ? this.highlightColor : this.dimColor).getValue()).a_4;
            StrokeCap.Companion.getClass();
            // Dots use the same stroke width and cap as the lines.
            DrawScopeHelpers.drawPoints(drawScope, arrayList, pointColor, strokeWidth, StrokeCap.c);
        }
        return Unit.INSTANCE;
    }
}
