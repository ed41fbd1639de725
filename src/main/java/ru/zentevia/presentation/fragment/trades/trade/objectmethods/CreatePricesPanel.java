/*
 * Holds the purchase screen binding; its two click listeners take the history icon from it to
 * anchor their tooltips.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import ru.zentevia.databinding.FragmentPurchaseBinding;

public class CreatePricesPanel {

    public final FragmentPurchaseBinding binding;

    public CreatePricesPanel(FragmentPurchaseBinding binding) {
        this.binding = binding;
    }

}
