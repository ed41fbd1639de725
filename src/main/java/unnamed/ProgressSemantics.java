/*
 * Sets progress-bar semantics on a scope. invoke passes the stored value and range through
 * RangesKt.e, wraps the result with the range and step count in a ProgressBarRangeInfo, and hands
 * it to c.p.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class ProgressSemantics implements ValueFunction {
    public final int steps;
    public final bs range;
    public final float value;

    public ProgressSemantics(float f, bs closedFloatRange, int i) {
        this.value = f;
        this.range = closedFloatRange;
        this.steps = i;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        bs range = this.range;
        // The float is boxed for the generic call and read back through Number.
        float coercedValue = ((Number) RangesKt.e(Float.valueOf(this.value), range)).floatValue();
        androidx.compose.ui.semantics.c.p((SemanticsScope) obj, new ProgressBarRangeInfo(coercedValue, range, this.steps));
        return Unit.INSTANCE;
    }
}
