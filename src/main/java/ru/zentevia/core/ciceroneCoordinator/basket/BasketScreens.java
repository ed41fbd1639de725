package ru.zentevia.core.ciceroneCoordinator.basket;

import com.github.terrakok.cicerone.androidx.FragmentScreen$Companion;
import com.github.terrakok.cicerone.androidx.FragmentScreen$Companion$invoke$1;

import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;

import unnamed.FragmentScreenHolder;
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
    public static FragmentScreen$Companion$invoke$1 purchaseResultScreen(PurchaseResultNavigationModel model) {
        return FragmentScreen$Companion.a(FragmentScreenHolder.COMPANION, null, new PurchaseResultFragmentFactory(model, 1), 3);
    }
}
