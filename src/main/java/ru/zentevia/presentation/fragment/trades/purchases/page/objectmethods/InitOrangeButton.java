/*
 * Keeps the purchase screen's view binding in a single final field given to the constructor and
 * has no methods beyond that.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page.objectmethods;

import ru.zentevia.databinding.FragmentPurchaseBinding;

public class InitOrangeButton {

    public final FragmentPurchaseBinding binding;

    public InitOrangeButton(FragmentPurchaseBinding binding) {
        this.binding = binding;
    }
}
