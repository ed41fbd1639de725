/*
 * Draws one frame of an indeterminate circular progress indicator. It first draws a full
 * 360-degree track in the track color, then draws an indicator arc whose start and sweep come from
 * four animated State values that are read at draw time. It is invoked with a DrawScope and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

public final class IndeterminateArcAction implements ValueFunction {
    public final long trackColor;
    public final Stroke stroke;
    public final float strokeWidth;
    public final long indicatorColor;
    public final State currentRotation;
    public final State endAngle;
    public final State startAngle;
    public final State baseRotation;

    public IndeterminateArcAction(long j, Stroke stroke, float f, long j2, InfiniteTransition.TransitionAnimationState transitionAnimationState, InfiniteTransition.TransitionAnimationState transitionAnimationState2, InfiniteTransition.TransitionAnimationState transitionAnimationState3, InfiniteTransition.TransitionAnimationState transitionAnimationState4) {
        this.trackColor = j;
        this.stroke = stroke;
        this.strokeWidth = f;
        this.indicatorColor = j2;
        this.currentRotation = transitionAnimationState;
        this.endAngle = transitionAnimationState2;
        this.startAngle = transitionAnimationState3;
        this.baseRotation = transitionAnimationState4;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawWithContent = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        long j = this.trackColor;
        Stroke stroke = this.stroke;
        CircularIndicatorKt.drawIndicatorArc(drawWithContent, 0.0f, 360.0f, j, stroke);
        // Each rotation step advances the arc by 216 degrees, wrapped into the range 0 to 360. For
        // example, step 3 gives 648 % 360 = 288.
        float intValue = (((Number) this.currentRotation.getValue()).intValue() * 216.0f) % 360.0f;
        // The sweep is the absolute gap between the end and start angles, so it never goes
        // negative.
        float abs = Math.abs(((Number) this.endAngle.getValue()).floatValue() - ((Number) this.startAngle.getValue()).floatValue());
        // The start angle adds a fixed quarter-turn offset of -90 degrees to the stepped rotation,
        // the base rotation and the animated start angle.
        float floatValue = intValue + -90.0f + ((Number) this.baseRotation.getValue()).floatValue() + ((Number) this.startAngle.getValue()).floatValue();
        int i = StrokeCapValues.capOf(stroke);
        StrokeCap.Companion.getClass();
        float f;
        // When capOf returns 0, no offset is added to the start. Any other cap pushes the start
        // forward by half the angle that the cap spans.
        if (i == 0) {
            f = 0.0f;
        } else {
            // Half the angle in degrees taken up by the stroke cap
            float halfSize = CircularIndicatorKt.IndicatorSize / 2.0f;
            Dp.Companion companion = Dp.Companion;
            // Divides the stroke width by the radius to get radians of arc, converts to degrees
            // with 57.29578 (180 divided by pi), then halves the result. For example, width 4 and
            // radius 20 give 0.2 rad, about 11.46 degrees, so the start moves by about 5.73.
            f = this.strokeWidth / halfSize * 57.29578f / 2.0f;
        }
        // The sweep is floored at 0.1 degrees, so a zero gap between start and end still passes a
        // small positive sweep.
        CircularIndicatorKt.drawIndicatorArc(drawWithContent, floatValue + f, Math.max(abs, 0.1f), this.indicatorColor, stroke);
        return Unit.INSTANCE;
    }
}
