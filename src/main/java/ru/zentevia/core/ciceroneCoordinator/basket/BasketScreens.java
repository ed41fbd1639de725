package ru.zentevia.core.ciceroneCoordinator.basket;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;

import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;

import unnamed.PurchaseResultFragmentFactory;

/**
 * Holds no state; purchaseResultScreen is static and reached through INSTANCE by callers.
 */
public final class BasketScreens {

    public final static BasketScreens INSTANCE = new BasketScreens();

    private BasketScreens(){}

    /**
     * Unlike the keyed screens in CommonCoordinatorImpl, this passes null where they pass a key
     * string.
     */
    public static FragmentScreen purchaseResultScreen(PurchaseResultNavigationModel model) {
        return CommonCoordinatorImpl.screen(null, new PurchaseResultFragmentFactory(model, 1));
    }
}
