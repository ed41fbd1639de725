/*
 * Re-enters a suspended repository.getPaymentRulesStatus call. It stores the resume value in
 * pendingResult, flags stateBits and calls the method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zentevia.data.settings.repository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetPaymentRulesStatusContinuation(
    val repository: SettingsRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
        var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
            pendingResult = result.value
            // The sign bit flags the continuation as being resumed
            stateBits = stateBits or Int.MIN_VALUE
            // A repeat suspension passes up as is, and a direct outcome is wrapped in
            // Result.success.
            val outcome =  repository.getPaymentRulesStatus(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            return Result.success(outcome)
    }
}
