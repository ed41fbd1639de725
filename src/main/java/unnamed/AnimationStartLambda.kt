/*
 * Builds the AnimationScope for an animation's first frame from the given start values. It runs
 * that frame at the given duration scale and then publishes the scope through a shared reference,
 * so the caller can keep driving later frames with it.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import kotlin.jvm.internal.Ref

/**
 * Creates the [AnimationScope] for the first frame, runs that frame and stores the scope in [scopeRef].
 */
class AnimationStartLambda<T, V : AnimationVector>(
    val scopeRef: Ref.ObjectRef<AnimationScope<T, V>?>,
    val initialValue: T,
    val animation: Animation<T, V>,
    val initialVelocity: V,
    val animationState: AnimationState<T, V>,
    val durationScale: Float,
    val onFrame: (AnimationScope<T, V>) -> Unit
) : (Long) -> Unit {
    override fun invoke(playTime: Long) {
        val typeConverter = animation.typeConverter
        val targetValue = animation.targetValue
        // Start time and last frame time both equal playTime and the scope starts out running;
        // cancelling it only clears the state's running flag.
        val scope = AnimationScope(
            initialValue,
            typeConverter,
            initialVelocity,
            playTime,
            targetValue,
            playTime,
            true,
            { animationState.isRunning = false }
        )
        scope.doAnimationFrameWithScale(playTime, durationScale, animation, animationState, onFrame)
        // The scope is stored only after the first frame has run.
        scopeRef.element = scope
    }
}
