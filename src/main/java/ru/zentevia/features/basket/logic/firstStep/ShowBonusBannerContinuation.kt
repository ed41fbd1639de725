/*
 * Holds the suspended state of viewModel.showBonusBanner: the notification being handled, the last
 * resume result and a label. On resume, invokeSuspend stores the result, sets the sign bit of
 * label and calls showBonusBanner again, passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zentevia.features.basket.logic.firstStep

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.zentevia.domain.entity.cartProcessing.BasketEntity

internal class ShowBonusBannerContinuation(
    val viewModel: FistStepBasketViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var notification: BasketEntity.TopNotification? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data
        label = label or Int.MIN_VALUE
        return viewModel.showBonusBanner(null, this)
    }
}
