/*
 * Shows a new money box fragment through the shared navigation singleton; the action data and both
 * suppliers are ignored, so every call gives the same screen.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class TradeMoneyBoxTariff implements ConfigApplier {

    public TradeMoneyBoxTariff(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        NavigationEvent navigationEvent = NavigationEvent.instance;
        MoneyBoxFragment.Companion companion = MoneyBoxFragment.Companion;
        MoneyBoxFragment fragment = new MoneyBoxFragment();

        navigationEvent.openFragment(fragment);

    }
}
