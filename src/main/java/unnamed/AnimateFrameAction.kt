/*
 * Wraps an animation's scope holder, target value, spec, state and optional frame block as a
 * frame-time callback that forwards each frame time with them to one helper call.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import kotlin.jvm.internal.Ref

class AnimateFrameAction<T, V : AnimationVector>(
    val scopeRef: Ref.ObjectRef<AnimationScope<T, V>?>,
    val targetValue: Float,
    val spec: i9<T, V>,
    val state: AnimationState<T, V>,
    val onFrame: (AnimationScope<T, V>.() -> Unit)?
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        androidx.compose.animation.core.e.i(
            scopeRef.element!!,
            frameTime,
            targetValue,
            spec,
            state,
            onFrame
        )
    }
}
