/*
 * Groups the main activity, cart handler and purchase screen binding in final fields, the same
 * three values OnReviewWasLeft uses to build PerformFinishPurchaseRequest; it defines no behavior.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.databinding.FragmentPurchaseBinding;

public class ProceedFinishPurchase {

    public final MainActivity activity;
    public final CartHandler cartHandler;
    public final FragmentPurchaseBinding binding;

    public ProceedFinishPurchase(MainActivity activity, CartHandler cartHandler, FragmentPurchaseBinding binding) {
        this.activity = activity;
        this.cartHandler = cartHandler;
        this.binding = binding;
    }
}
