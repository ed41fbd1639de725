/*
 * Re-enters a suspended repository.getLastSystemSettings call. invokeSuspend records the resume
 * value in pendingResult, flags stateBits, then calls the method again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zentevia.data.settings.repository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetLastSystemSettingsContinuation(
    val repository: SettingsRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
        var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
            pendingResult = result.value
            // The sign bit flags the continuation as being resumed
            stateBits = stateBits or Int.MIN_VALUE
            // Passing this hands the stored pendingResult and stateBits back to the method. A
            // repeat suspension is returned unchanged, and any direct outcome is wrapped in
            // Result.success.
            val outcome =  repository.getLastSystemSettings(0, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            return Result.success(outcome)
    }
}
