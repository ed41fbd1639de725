/*
 * Reports to the listener how far an Animatable's Float value has moved since the previous call,
 * then stores the new value as the next baseline.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.jvm.internal.Ref

class AnimatedValueDelta(
    private val listener: FloatConsumer,
    private val lastValue: Ref.FloatRef,
    private val caseIndex: Int,
) : Function1<Animatable<*, *>, Unit> {
    override fun invoke(p1: Animatable<*, *>) {
        listener.accept(p1.value as Float - lastValue.element)
        lastValue.element = p1.value as Float
    }
}
