/*
 * Resumes ItemRepositoryImpl.getParamsByObjectIds after it suspends: it stores the incoming
 * result, marks the label and calls the function again with itself as the continuation, so result
 * and label carry that function's state between steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package ru.zentevia.data.item.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetParamsByObjectIdsContinuation(
    val repository: ItemRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the step number in the low bits,
        // so label 2 becomes -2147483646.
        this.label = label or Int.Companion.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes from the saved label
        val getParamsByObjectIds = ItemRepositoryImpl::getParamsByObjectIds as
            (ItemRepositoryImpl, String?, Continuation<Any?>) -> Any?
        val o = getParamsByObjectIds(repository, null, this)
        // COROUTINE_SUSPENDED must reach the caller unchanged so it waits again; any other value
        // is returned as is, without a Result wrapper.
        if (o === COROUTINE_SUSPENDED) {
            return o
        }
        return o
    }
}
