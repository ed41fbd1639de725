/*
 * Serves three roles chosen by the variant. For 0 and 1 it records the two stored dp values in an
 * InspectorInfo, under x/y or horizontal/vertical. For any other value it draws behind content:
 * two full-width rectangles in one base color, each filled with a vertical gradient that runs from
 * a tint to transparent. Compose packs a Size with the width in the high 32 bits and the height in
 * the low 32 bits, so both strips start at the bottom edge of the drawing area and reach below it.
 * Their heights are first and second converted to pixels.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;

public final class GradientBackdrop implements ValueFunction {
    public final int variant;
    public final float first;
    public final float second;

    public GradientBackdrop(float f, float f2, int i) {
        this.variant = i;
        this.first = f;
        this.second = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // f holds second and f2 holds first, so below f2 always goes with the first-named property
        // and f with the second.
        float f = this.second;
        float f2 = this.first;
        switch (i) {
            case 0:
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                inspectorInfo.getProperties().set("x", ComposeJavaCalls.boxedDp(f2));
                inspectorInfo.getProperties().set("y", ComposeJavaCalls.boxedDp(f));
                return Unit.INSTANCE;
            case 1:
                InspectorInfo inspectorInfo2 = (InspectorInfo) obj;
                inspectorInfo2.getProperties().set("horizontal", ComposeJavaCalls.boxedDp(f2));
                inspectorInfo2.getProperties().set("vertical", ComposeJavaCalls.boxedDp(f));
                return Unit.INSTANCE;
            default:
                // Example: with a 400 px tall area and first converting to 16 px, the first
                // rectangle sits at (0, 400) with size width by 16.
                DrawScope drawBehind = (DrawScope) obj;
                // Base color for both strips, used at 18% and 5% alpha and fading to transparent.
                long color = ColorFactory.fromArgb(4281218109L);
                // The gradient starts at y = height and ends at height plus first in pixels, from
                // 400 to 416 in the example, so it fades out exactly at the strip's lower edge.
                Brush c = ComposeJavaCalls.verticalGradient(new long[]{ComposeJavaCalls.colorWithAlpha(color, 0.18f), ComposeJavaCalls.transparentColor()}, Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawBehind) & 4294967295L)), ComposeJavaCalls.dpToPixels(drawBehind, f2) + Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawBehind) & 4294967295L)));
                // Top-left packs x = 0 with y taken from the low half of the size. Size packs the width
                // from the high half of the size and the height first in pixels. The gradient spans the same
                // vertical range, so it fades over exactly this strip.
                DrawScopeHelpers.drawRectWithBrush(drawBehind, c, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawBehind) & 4294967295L))) & 4294967295L) | (0 << 32), (Float.floatToRawIntBits(ComposeJavaCalls.dpToPixels(drawBehind, f2)) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawBehind) >> 32))) << 32), 0.0f, null, null, 0, 120);
                // Builds the same kind of strip from second, with the lighter 5% tint. Both strips
                // start at the same y and this one is drawn last, so it paints over the first
                // wherever they overlap.
                DrawScopeHelpers.drawRectWithBrush(drawBehind, ComposeJavaCalls.verticalGradient(new long[]{ComposeJavaCalls.colorWithAlpha(color, 0.05f), ComposeJavaCalls.transparentColor()}, Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawBehind) & 4294967295L)), ComposeJavaCalls.dpToPixels(drawBehind, f) + Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawBehind) & 4294967295L))), (Float.floatToRawIntBits(Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawBehind) & 4294967295L))) & 4294967295L) | (0 << 32), (Float.floatToRawIntBits(ComposeJavaCalls.dpToPixels(drawBehind, f)) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (ComposeJavaCalls.drawSize(drawBehind) >> 32))) << 32), 0.0f, null, null, 0, 120);
                return Unit.INSTANCE;
        }
    }
}
