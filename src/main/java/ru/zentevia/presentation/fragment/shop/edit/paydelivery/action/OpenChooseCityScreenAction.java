/*
 * Takes the router but does not keep it, and merge ignores the map and both thunks, so dispatching
 * the choose-city action has no effect.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.action;

import java.util.Map;

import unnamed.MapPairConsumer;
import unnamed.PayDeliveryRouter;
import unnamed.ScreenActionThunk;

public final class OpenChooseCityScreenAction implements MapPairConsumer {

    public OpenChooseCityScreenAction(
            PayDeliveryRouter router) {
    }

    @Override
    public final void merge(Map map, ScreenActionThunk actionThunk, ScreenActionThunk anotherActionThunk) {
    }
}
