/*
 * Declares an AutoCloseable that also collects a value through a continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface SuspendableCloseable : AutoCloseable {
    fun collectValue(
        start: Boolean, block: (Any?, Any?) -> Any?, continuation: ContinuationImpl): Any?
}
