/*
 * Holds the suspended state of viewModel.showEmptyBasket. On resume, invokeSuspend saves the
 * result, sets the sign bit of label and re-enters showEmptyBasket with a null first argument and
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zentevia.features.basket.logic.firstStep

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ShowEmptyBasketContinuation(
    val viewModel: FistStepBasketViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data
        label = label or Int.MIN_VALUE
        return viewModel.showEmptyBasket(null, this)
    }
}
