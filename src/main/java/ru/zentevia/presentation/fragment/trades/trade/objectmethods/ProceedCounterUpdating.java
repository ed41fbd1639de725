/*
 * Keeps the cart handler passed to its constructor in a final field and defines no behavior.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.cart.CartHandler;

public class ProceedCounterUpdating {

    public final CartHandler cartHandler;

    public ProceedCounterUpdating(MainActivity activity, CartHandler cartHandler) {
        this.cartHandler = cartHandler;
    }
}
