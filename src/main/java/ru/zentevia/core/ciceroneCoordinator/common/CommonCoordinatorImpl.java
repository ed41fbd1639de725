package ru.zentevia.core.ciceroneCoordinator.common;

import com.github.terrakok.cicerone.androidx.FragmentScreen$Companion;
import com.github.terrakok.cicerone.androidx.FragmentScreen$Companion$invoke$1;

import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;
import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.CommonCoordinator;
import unnamed.EmailNotificationFactory;
import unnamed.FragmentScreenHolder;
import unnamed.IndexedFragmentCreator;
import unnamed.MultiPurposeHandler;
import unnamed.StringResultCallback;
import unnamed.ValueFunction;

/**
 * Navigates with the shared router; every screen is pushed with navigateTo.
 */
public final class CommonCoordinatorImpl implements CommonCoordinator {

    public final CustomRouter router;

    public CommonCoordinatorImpl(CustomRouter router) {
        this.router = router;
    }

    /**
     * Routes a result sent under "ARG_BASKET_ERROR_PAYMENT" to callbackResult, then opens the
     * purchase result screen.
     */
    public final void showPurchaseResult(PurchaseResultNavigationModel model,
                                   ValueFunction callbackResult) {
        StringResultCallback resultCallback = new StringResultCallback(callbackResult, 0);
        // The listener is registered before navigating, so it already exists when the opened
        // screen sends a result under that key.
        router.setResultListener("ARG_BASKET_ERROR_PAYMENT", resultCallback);

        FragmentScreen$Companion$invoke$1 screen = BasketScreens.INSTANCE.purchaseResultScreen(model);
        router.navigateTo(screen);
    }

    /**
     * Each show method passes its own fixed key string along with the factory for its screen.
     */
    public final void showEmailNotification(boolean isNewUser) {
        FragmentScreen$Companion$invoke$1 screen = FragmentScreen$Companion.a(FragmentScreenHolder.COMPANION,
                "email_notification_fragment_key", new EmailNotificationFactory(isNewUser), 2);
        router.navigateTo(screen);
    }

    public final void showOnBoardingNewUser() {
        FragmentScreen$Companion$invoke$1 screen = FragmentScreen$Companion.a(FragmentScreenHolder.COMPANION,
                "on_boarding_new_user_fragment_key", new IndexedFragmentCreator(5), 2);
        router.navigateTo(screen);
    }

    /**
     * The first basket step is opened under "first_step_basket_fragment_key".
     */
    public final void showFirstStepBasket() {
        FragmentScreen$Companion$invoke$1 screen = FragmentScreen$Companion.a(FragmentScreenHolder.COMPANION,
                "first_step_basket_fragment_key", new MultiPurposeHandler(21), 2);
        router.navigateTo(screen);
    }

    /**
     * The Cart tab opens the first basket step, as showFirstStepBasket does.
     */
    public final void openCart() {
        showFirstStepBasket();
    }
}
