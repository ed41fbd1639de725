/*
 * Resumes ItemRepositoryImpl.getReviews after it suspends by calling it again with this object as
 * the continuation, which holds the saved result and label. The file-level suppressions allow the
 * internal ContinuationImpl base and the Result constructor to be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package ru.zentevia.data.item.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetReviewsContinuation(
    val repository: ItemRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the sign bit is added, so the low bits still hold the step; label 1 becomes
        // -2147483647.
        this.label = label or Int.Companion.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes from the saved label
        val getReviews = ItemRepositoryImpl::getReviews as
            (ItemRepositoryImpl, Long, Int, Int, Int, Int, Continuation<Any?>) -> Any?
        val o = getReviews(repository, 0L, 0, 0, 0, 0, this)
        if (o === COROUTINE_SUSPENDED) {
            return o
        }
        // A value returned without suspending is wrapped in Result before it goes back.
        return Result<Any?>(o)
    }
}
