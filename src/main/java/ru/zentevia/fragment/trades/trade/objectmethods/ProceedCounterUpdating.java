/*
 * Hands the counters part of a server response to the cart handler, which decides whether the
 * app's counters change. The response source is forwarded with it.
 */
package ru.zentevia.fragment.trades.trade.objectmethods;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.utils.cart.CartHandler;

import server.ResponseType;

public class ProceedCounterUpdating {

    private final MainActivity mActivity;
    private final CartHandler mCartHandler;

    public ProceedCounterUpdating(MainActivity activity,
                                  CartHandler cartHandler){
        mActivity = activity;
        mCartHandler = cartHandler;
    }

    public void proceedCounterUpdating(EntityDefaultData response,
                                       ResponseType resultSource) {
        // The value from getEntityNew is passed on as it is, and changeCountersIfNeeded makes the
        // decision.
        EntityNew entityNew = response.getEntityNew();
        mCartHandler.changeCountersIfNeeded(entityNew, resultSource);
    }
}
