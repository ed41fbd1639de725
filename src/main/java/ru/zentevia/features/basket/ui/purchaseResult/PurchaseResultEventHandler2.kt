/*
 * Exposes PurchaseResultViewModel event handling through ValueFunction. Each invoke casts the
 * stored receiver and its argument, hands the PurchaseResultEvent to handleEvent, and returns
 * Unit. A non-event argument throws ClassCastException.
 */
package ru.zentevia.features.basket.ui.purchaseResult

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import unnamed.ValueFunction

private class PurchaseResultEventHandler2(receiver: Any) : FunctionReferenceImpl(
    1, receiver, PurchaseResultViewModel::class.java, "onEvent", "onEvent(Lru/zentevia/features/basket/logic/purchaseResult/model/PurchaseResultEvent;)V", 0
), ValueFunction {
    override fun invoke(p1: Any): Any {
        (this.receiver as PurchaseResultViewModel).handleEvent(p1 as PurchaseResultEvent)
        return Unit
    }
}
