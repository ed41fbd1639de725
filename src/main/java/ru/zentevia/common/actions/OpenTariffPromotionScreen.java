/*
 * Shows a new tariff promotion fragment through the shared navigation singleton, ignoring the
 * action data and both suppliers, so every call shows the same screen.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.clubcard.promotion.TariffPromotionFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenTariffPromotionScreen implements ConfigApplier {

    public OpenTariffPromotionScreen(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        NavigationEvent navigationEvent = NavigationEvent.instance;
        TariffPromotionFragment.Companion companion = TariffPromotionFragment.Companion;
        TariffPromotionFragment fragment = new TariffPromotionFragment();

        navigationEvent.openFragment(fragment);

    }
}
