// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zentevia.data.safePurchase.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the repository's disconnectAllDeliveryServices: each resume stores the incoming
 * result, marks label and restarts that function with this object as its continuation.
 */
internal class DisconnectAllDeliveryServicesContinuation(
    private val repository: SafePurchaseRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    /**
     * Step number; its top bit is set on each resume while the lower bits stay unchanged.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption of the suspended repository call.
        label = label or Integer.MIN_VALUE
        // The function's own value, or the suspension marker, is returned to whoever resumed this
        // continuation.
        val outcome = repository::disconnectAllDeliveryServices.startCoroutineUninterceptedOrReturn(this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome
    }

}
