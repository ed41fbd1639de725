/*
 * Runs one of three callbacks chosen by caseId: scaling an incoming Size into a state holder,
 * drawing one line near the bottom of a draw scope with the BorderStroke brush, or advancing a
 * Transition from a frame time. The factor field means something different in each branch, and
 * target is cast to ProductCardStyle, BorderStroke or Transition to match. Every branch returns
 * Unit.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.math.MathKt;

public final class AnimatedBorderLambda implements ValueCallback2 {
    /**
     * 0 takes the Size branch, 1 takes the line-drawing branch, and any other value takes the
     * Transition branch.
     */
    public final int caseId;
    public final float factor;
    public final Object target;

    /**
     * Sets caseId to 2, so invoke takes the Transition branch.
     */
    public AnimatedBorderLambda(Transition transition, float factor) {
        this.caseId = 2;
        this.target = transition;
        this.factor = factor;
    }

    public AnimatedBorderLambda(float f, Object obj, int i) {
        this.caseId = i;
        this.factor = f;
        this.target = obj;
    }

    @Override // unnamed.ValueCallback2
    public final Object invoke(Object obj) {
        int i = this.caseId;
        float f = this.factor;
        Object target = this.target;
        switch (i) {
            case 0:
                ProductCardStyle productCardStyle = (ProductCardStyle) target;
                Size size = (Size) obj;
                // Each 32-bit half of the packed long is read as a float and multiplied by factor;
                // e.g. 100 by 40 with factor 0.5 gives 50 by 20.
                float scaledWidth = Float.intBitsToFloat((int) (size.a >> 32)) * f;
                float scaledHeight = Float.intBitsToFloat((int) (size.a & 4294967295L)) * f;
                // The state is written only when a scaled dimension differs from the stored one,
                // so an equal size causes no write.
                if (Float.intBitsToFloat((int) (((Size) productCardStyle.getValue()).a >> 32)) != scaledWidth || Float.intBitsToFloat((int) (((Size) productCardStyle.getValue()).a & 4294967295L)) != scaledHeight) {
                    long widthBits = Float.floatToRawIntBits(scaledWidth);
                    productCardStyle.setValue(Size.a((4294967295L & Float.floatToRawIntBits(scaledHeight)) | (widthBits << 32)));
                }
                return Unit.INSTANCE;
            case 1:
                BorderStroke borderStroke = (BorderStroke) target;
                LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) obj;
                layoutNodeDrawScope.a();
                CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.a;
                Dp.Companion.getClass();
                if (!Dp.b(f, 0)) {
                    // Converts the dp width to pixels; e.g. 2 dp at density 3 gives a 6 px stroke,
                    // and lineY is raised by 3 px from the low half of h().
                    float strokeWidth = canvasDrawScope.getDensity() * f;
                    float halfStroke = strokeWidth / 2.0f;
                    float lineY = Float.intBitsToFloat((int) (canvasDrawScope.h() & 4294967295L)) - halfStroke;
                    Brush brush = borderStroke.b;
                    long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
                    Offset.Companion offsetCompanion = Offset.Companion;
                    // Line along the bottom edge, from the left side to the full width
                    DrawScopeHelpers.drawLine(layoutNodeDrawScope, brush, start, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope.h() >> 32))) << 32) | (4294967295L & Float.floatToRawIntBits(lineY)), strokeWidth, 0.0f, 496);
                }
                return Unit.INSTANCE;
            default:
                Transition transition = (Transition) target;
                long longValue = ((Long) obj).longValue();
                if (!transition.g()) {
                    // Long.MIN_VALUE marks an unset start, so the first frame time seen is stored
                    // and a Boolean state is set to TRUE.
                    if (((SnapshotMutableLongStateImpl) transition.g).j() == Long.MIN_VALUE) {
                        ((SnapshotMutableLongStateImpl) transition.g).k(longValue);
                        ((SnapshotMutableStateImpl) transition.a.a).setValue(Boolean.TRUE);
                    }
                    long playTime = longValue - ((SnapshotMutableLongStateImpl) transition.g).j();
                    if (f != 0.0f) {
                        // A nonzero factor divides the elapsed time, e.g. 1000 with factor 2
                        // becomes 500, while zero passes it unscaled and true to h.
                        playTime = MathKt.roundToLong((double) playTime / f);
                    }
                    transition.n(playTime);
                    transition.h(playTime, f == 0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
