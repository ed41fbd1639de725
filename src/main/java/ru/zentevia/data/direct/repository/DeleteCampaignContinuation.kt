/*
 * Holds the resume state of repository.deleteCampaign: invokeSuspend stores the result, sets the
 * sign bit of label and calls deleteCampaign again, passing 0 as the first argument and this
 * object as the continuation.
 */
package ru.zentevia.data.direct.repository

import kotlin.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.Continuation

internal class DeleteCampaignContinuation(
    val repository: DirectRepositoryImpl,
    continuation: Continuation<DeleteCampaignContinuation>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.deleteCampaign(0, this)
    }
}
