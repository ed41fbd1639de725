/*
 * Recomputes an animated float from a fixed target on each invocation and writes it into a mutable
 * state only when the change is large enough. The tolerance comes from the span of the clock
 * range, and the new value comes from applying the mapping to the target. The write also needs the
 * range's isBounded check on the current value to pass. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AnimatedValueUpdater implements Function0 {
    public final MutableSizeState $animatedValue;
    public final float $animationTarget;
    public final ClosedFloatRange $clock;
    public final ValueFunction $mapping;
    public final ClosedFloatRange $range;

    public AnimatedValueUpdater(ClosedFloatRange clock, ValueFunction valueFunction, float f, MutableSizeState mutableSizeState, ClosedFloatRange range) {
        this.$clock = clock;
        this.$mapping = valueFunction;
        this.$animationTarget = f;
        this.$animatedValue = mutableSizeState;
        this.$range = range;
    }

    @Override
    public final Object invoke() {
        ComparableRange comparableRange = this.$clock;
        // The tolerance is one thousandth of the clock span: a clock from 0 to 2 gives 0.002.
        float threshold = Float.valueOf((((Number) comparableRange.getEndInclusive()).floatValue() - ((Number) comparableRange.getStart()).floatValue()) / 1000.0f).floatValue();
        float mappedValue = Float.valueOf(((Number) this.$mapping.invoke(Float.valueOf(this.$animationTarget))).floatValue()).floatValue();
        MutableSizeState mutableSizeState = this.$animatedValue;
        // Both tests read the current value. With current 0.5, mapped 0.5005 and tolerance 0.001,
        // the difference is 0.0005, so nothing is written.
        if (Math.abs(mappedValue - Float.valueOf(((Number) mutableSizeState.getValue()).floatValue()).floatValue()) > threshold && this.$range.isBounded((Comparable) mutableSizeState.getValue())) {
            mutableSizeState.setValue(Float.valueOf(mappedValue));
        }
        return Unit.INSTANCE;
    }
}
