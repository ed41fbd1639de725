/*
 * Holds the resume state of repository.createCampaign: invokeSuspend stores the incoming result,
 * sets the sign bit of label, then calls createCampaign again with this object as its
 * continuation.
 */
package ru.zentevia.data.direct.repository

import kotlin.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.Continuation

internal class CreateCampaignContinuation(
    val repository: DirectRepositoryImpl,
    continuation: Continuation<CreateCampaignContinuation>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.createCampaign(this)
    }
}
