package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Holds two dp values. Variants 0 and 1 report them to the inspector; any other variant draws two
 * fading gradient strips.
 */
public final class GradientBackdrop implements ValueFunction2 {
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
        float f = this.second;
        float f2 = this.first;
        switch (i) {
            case 0:
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                // first is reported as x and second as y. Variant 1 reports the same pair as
                // horizontal and vertical.
                inspectorInfo.a.c(Dp.a(f2), "x");
                inspectorInfo.a.c(Dp.a(f), "y");
                return Unit.INSTANCE;
            case 1:
                InspectorInfo inspectorInfo2 = (InspectorInfo) obj;
                inspectorInfo2.a.c(Dp.a(f2), "horizontal");
                inspectorInfo2.a.c(Dp.a(f), "vertical");
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.graphics.drawscope.a drawBehind = (androidx.compose.ui.graphics.drawscope.a) obj;
                // Base color for both strips, used at 18% and 5% alpha and fading to Color.g.
                long color = ColorFactory.fromArgb(4281218109L);
                Brush.Companion companion = Brush.Companion;
                // Floats are packed as raw bits into one long, x in the high 32 bits and y in the
                // low 32. For example, x = 0 and y = 100f pack to 0x0000000042C80000.
                LinearGradient c = Brush.Companion.c(companion, CollectionsKt.H(new Color[]{Color.a(Color.c(0.18f, color)), Color.a(Color.g)}), Float.intBitsToFloat((int) (drawBehind.h() & 4294967295L)), drawBehind.y0(f2) + Float.intBitsToFloat((int) (drawBehind.h() & 4294967295L)), 8);
                // Top-left packs x = 0 with y taken from the low half of h(). Size packs the width
                // from the high half of h() and the height y0(first). The gradient spans the same
                // vertical range, so it fades over exactly this strip.
                DrawScopeHelpers.drawRect(drawBehind, c, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.h() & 4294967295L))) & 4294967295L) | (0 << 32), (Float.floatToRawIntBits(drawBehind.y0(f2)) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.h() >> 32))) << 32), 0.0f, null, null, 0, 120);
                // The second strip repeats this with second and 5% alpha. It is drawn after the
                // first, so it paints over it where they overlap.
                DrawScopeHelpers.drawRect(drawBehind, Brush.Companion.c(companion, CollectionsKt.H(new Color[]{Color.a(Color.c(0.05f, color)), Color.a(Color.g)}), Float.intBitsToFloat((int) (drawBehind.h() & 4294967295L)), drawBehind.y0(f) + Float.intBitsToFloat((int) (drawBehind.h() & 4294967295L)), 8), (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.h() & 4294967295L))) & 4294967295L) | (0 << 32), (Float.floatToRawIntBits(drawBehind.y0(f)) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.h() >> 32))) << 32), 0.0f, null, null, 0, 120);
                return Unit.INSTANCE;
        }
    }
}
