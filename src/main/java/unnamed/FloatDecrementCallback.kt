package unnamed

import kotlin.jvm.internal.Ref

// Subtracts each received value from the accumulator and reports the new total
internal fun FloatDecrementCallback(
    accumulator: Ref.FloatRef,
    callback: (Float) -> Unit
): (Float) -> Unit = {
    accumulator.element -= it
    callback(accumulator.element)
}
