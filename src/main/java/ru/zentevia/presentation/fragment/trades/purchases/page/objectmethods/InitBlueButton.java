/*
 * Holds the purchase screen's view binding in one final field set by the constructor and defines
 * no behavior of its own.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page.objectmethods;

import ru.zentevia.databinding.FragmentPurchaseBinding;

public class InitBlueButton {

    public final FragmentPurchaseBinding binding;

    public InitBlueButton(FragmentPurchaseBinding binding) {
        this.binding = binding;
    }
}
