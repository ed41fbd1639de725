/*
 * Keeps the resume state for repository.getCampaignFilters: invokeSuspend saves the incoming
 * result, sets the sign bit of label and re-enters getCampaignFilters with this object as its
 * continuation.
 */
package ru.zentevia.data.direct.repository

import kotlin.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.Continuation

internal class GetCampaignFiltersContinuation(
    val repository: DirectRepositoryImpl,
    continuation: Continuation<GetCampaignFiltersContinuation>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.getCampaignFilters(this)
    }
}
