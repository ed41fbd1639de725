@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zentevia.data.item.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes getDimensionsForObjectId after a suspension, keeping the delivered value in result.
 */
internal class GetDimensionsForObjectIdContinuation(
    val repository: ItemRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        val outcome = repository.getDimensionsForObjectId(0L, this)
        // A repeated suspension is returned as is; any other outcome is returned unwrapped.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome
    }
}
