/*
 * Re-enters repository.getFoundData after a suspension with a null map and itself as continuation.
 * Before that, it saves the delivered value in result and sets the top bit of label. Any outcome
 * other than the suspension marker is returned wrapped in Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zentevia.data.item.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetFoundDataContinuation(
    val repository: ItemRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        val outcome = repository.getFoundData(null as Map<String?, String?>?, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
