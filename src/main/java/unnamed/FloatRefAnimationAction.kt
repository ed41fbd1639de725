/*
 * Turns each animation frame into an incremental change on target: ref holds the value applied at
 * the previous frame, and each call sends only the difference (kind 0) or the ratio (any other
 * kind), then stores the new value.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

class FloatRefAnimationAction(
    val ref: Ref.FloatRef,
    val target: AnimationTarget,
    val kind: Int,
): ValueCallback2 {

    // Applies the change of the animated value since the previous frame
    override fun invoke(p: Any?): Any? {
        val animScope = p as AnimationScope<*, *>
        return when (kind) {
            0 -> {
                // A previous value of 10 and a frame value of 14 send a delta of 4.
                val delta = (animScope.value as Number).toFloat() - ref.element
                BundleFactory.transformBy(target, 0.0f, 0L, delta, 3)
                ref.element = (animScope.value as Number).toFloat()
                Unit
            }
            else -> {
                // A stored 0 falls back to a ratio of 1 instead of dividing by zero; a stored 2
                // and a frame value of 3 give 1.5.
                val next = if (ref.element == 0f) {
                    1f
                } else {
                    (animScope.value as Number).toFloat() / ref.element
                }
                BundleFactory.transformBy(target, next, 0L, 0.0f, 6)
                ref.element = (animScope.value as Number).toFloat()
                Unit
            }
        }
    }
}
