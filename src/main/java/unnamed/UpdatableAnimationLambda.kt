/*
 * A one-argument callback with two modes chosen by the constructor. Mode 0 follows an animation
 * scope and moves a target toward a clamped value, and mode 1 advances an UpdatableAnimationState
 * by one frame and reports how far its value moved. first and second hold each mode's objects
 * untyped and are cast back in each branch. limit is the clamp bound in mode 0 but a divisor of
 * elapsed time in mode 1.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.UpdatableAnimationState
import kotlin.math.roundToLong
import kotlin.jvm.internal.Ref

class UpdatableAnimationLambda private constructor(
    val kind: Int,
    val limit: Float,
    val first: Any,
    val second: Any
) : ValueCallback2 {

    constructor(
        limit: Float,
        target: Ref.FloatRef,
        converter: IntRange2,
    ) : this(0, limit, target, converter)

    constructor(
        animation: UpdatableAnimationState,
        delta: Float,
        onUpdateCircular: ValueCallback2,
    ) : this(1, delta, animation, onUpdateCircular)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> unithUpd(p1)
        else -> unithReset(p1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun unithUpd(p1: Any?): Any? {
        val target = first as Ref.FloatRef
        val converter = second as IntRange2
        val scope = p1 as AnimationScope<Float, AnimationVector1D>

        val newValue = scope.value

        // A positive limit caps from above and a negative one from below, while zero forces 0. For
        // example, limit 5 with value 7 gives 5, and limit -5 with value -7 gives -5.
        val resolvedValue = when {
            limit > 0f -> if (newValue > limit) limit else newValue
            limit < 0f -> if (newValue < limit) limit else newValue
            else -> 0f
        }

        // The step is measured from the last value applied to the target, and the converter may
        // report a different amount.
        val delta = resolvedValue - target.element
        val resultDelta = converter.convert(delta)

        // The animation is cancelled when the converter returned a different amount or when the
        // value was clamped, such as 7 clamped to 5.
        if (delta != resultDelta || resolvedValue != scope.value) {
            scope.cancelAnimation()
        }

        // The full delta is added, not resultDelta, so the target ends at resolvedValue.
        target.element += delta
        return Unit
    }

    private fun unithReset(p1: Any?): Any? {
        val animation = first as UpdatableAnimationState
        val onUpdateCircular = second as ValueCallback2
        val startTimeMillis = p1 as Long

        // Long.MIN_VALUE marks that no frame has been seen yet. The first call therefore measures
        // zero elapsed time.
        if (animation.lastFrameTime == Long.MIN_VALUE) {
            animation.lastFrameTime = startTimeMillis
        }

        // With limit 0, play time is the spec's full duration from the current value to zero, so
        // the value reaches zero in one step. Otherwise elapsed time is divided by limit and
        // rounded, so 16 elapsed with limit 0.5 gives 32.
        val playTimeNanos =
            if (limit == 0f) {
                val velocity = AnimationVector1D(animation.value)
                animation.vectorizedSpec.getDurationNanos(
                    initialValue = velocity,
                    targetValue = UpdatableAnimationState.ZeroVector,
                    initialVelocity = animation.lastVelocity
                )
            } else {
                ((startTimeMillis - animation.lastFrameTime) / limit).roundToLong()
            }

        val newVector = motion(animation, playTimeNanos)
        val newAngle = newVector.value

        // The velocity is taken from the same starting value as motion, before animation.value is
        // overwritten.
        animation.lastVelocity = animation.vectorizedSpec.getVelocityFromNanos(
            playTimeNanos,
            AnimationVector1D(animation.value),
            UpdatableAnimationState.ZeroVector,
            initialVelocity = animation.lastVelocity
        )

        animation.lastFrameTime = startTimeMillis
        // The delta is the old value minus the new one. For example, 10 moving to 6 reports 4.
        val delta = animation.value - newAngle
        animation.value = newAngle
        onUpdateCircular.invoke(delta)
        return Unit
    }

    private fun motion(
        animation: UpdatableAnimationState,
        playTimeNanos: Long,
    ): AnimationVector1D = animation.vectorizedSpec.getValueFromNanos(
        playTimeNanos = playTimeNanos,
        initialValue = AnimationVector1D(value = animation.value),
        targetValue = UpdatableAnimationState.ZeroVector,
        initialVelocity = animation.lastVelocity
    )
}
