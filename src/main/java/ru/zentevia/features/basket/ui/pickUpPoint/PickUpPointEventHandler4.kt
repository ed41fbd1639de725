/*
 * Adapts a bound reference to PickUpPointViewModel.onEvent to ValueFunction. invoke casts the
 * stored receiver to PickUpPointViewModel and the argument to PickUpPointEvent, forwards the
 * event, and returns Unit. An argument of another type throws ClassCastException.
 */
package ru.zentevia.features.basket.ui.pickUpPoint

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import unnamed.ValueFunction

private class PickUpPointEventHandler4(receiver: Any) : FunctionReferenceImpl(
    1, receiver, PickUpPointViewModel::class.java, "onEvent", "onEvent(Lru/zentevia/features/basket/logic/pickUpPoint/models/PickUpPointEvent;)V", 0
), ValueFunction {
    override fun invoke(p1: Any): Any {
        (this.receiver as PickUpPointViewModel).onEvent(p1 as PickUpPointEvent)
        return Unit
    }
}
