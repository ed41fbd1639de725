package ru.zentevia.core.ciceroneCoordinator.common;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment;

/**
 * Holds no state; INSTANCE is its only instance because the constructor is private.
 */
public final class CommonScreens {

    public final static CommonScreens INSTANCE = new CommonScreens();

    private CommonScreens() {}

    /**
     * The first basket step, under the key CommonCoordinatorImpl.showFirstStepBasket names.
     */
    public static FragmentScreen firstStepBasketScreen() {
        return FragmentScreen.Companion.invoke("first_step_basket_fragment_key", true, fragmentFactory -> new FirstStepBasketFragment());
    }
}
