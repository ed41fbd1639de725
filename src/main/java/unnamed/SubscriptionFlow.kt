/*
 * Declares a flow source that collects, emits events through a continuation and reports its
 * current FlowState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function3

interface SubscriptionFlow : FlowSource {
    fun collect(collector: Function3<*, *, *, *>, continuation: ContinuationImpl): Any?
    fun emit(value: FlowEvent, continuation: ContinuationImpl): Any?
    fun currentState(): FlowState
}
