/*
 * Handles navigation to screens shared across features through one CustomRouter: each show method
 * builds a FragmentScreen and passes it to navigateTo. The static screen helper wraps a factory in
 * a FragmentScreen that clears the container, and BasketScreens calls it with a null key.
 * showPurchaseResult registers a listener under ARG_BASKET_ERROR_PAYMENT before navigating, so a
 * result sent under that key reaches callbackResult.
 */
package ru.zentevia.core.ciceroneCoordinator.common;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;
import ru.zentevia.navigation.navigators.router.CustomRouter;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;

import unnamed.CommonCoordinator;
import unnamed.EmailNotificationFactory;
import unnamed.StringResultCallback;
import unnamed.Transformer5;
import unnamed.ValueFunction;

public final class CommonCoordinatorImpl implements CommonCoordinator {

    public final CustomRouter router;

    public CommonCoordinatorImpl(CustomRouter router) {
        this.router = router;
    }

    public final void showPurchaseResult(PurchaseResultNavigationModel model,
                                   ValueFunction callbackResult) {
        StringResultCallback resultCallback = new StringResultCallback(callbackResult, 0);
        // The listener is set before navigateTo so it is already in place by the time the new
        // screen can deliver a result.
        router.setResultListener("ARG_BASKET_ERROR_PAYMENT", resultCallback::onResult);

        // A static method, reached here through BasketScreens.INSTANCE.
        FragmentScreen screen = BasketScreens.INSTANCE.purchaseResultScreen(model);
        router.navigateTo(screen);
    }

    // A screen under the given key that clears the container, its fragment made by the factory.
    public static FragmentScreen screen(String key, Transformer5 factory) {
        // The second argument, true, asks for the container to be cleared. The factory's result is
        // cast to Fragment, so a factory that returns any other type fails with ClassCastException
        // when the screen is created, not here.
        return FragmentScreen.Companion.invoke(key, true, fragmentFactory -> (Fragment) factory.transform(fragmentFactory));
    }

    public final void showEmailNotification(boolean isNewUser) {
        // isNewUser is captured by EmailNotificationFactory and used only when the screen is
        // created.
        FragmentScreen screen = screen("email_notification_fragment_key", new EmailNotificationFactory(isNewUser));
        router.navigateTo(screen);
    }

    public final void showOnBoardingNewUser() {
        // A keyed screen, unlike the null-key screens that BasketScreens builds.
        FragmentScreen screen = screen("on_boarding_new_user_fragment_key", fragmentFactory -> new OnBoardingNewUserFragment());
        router.navigateTo(screen);
    }

    public final void showFirstStepBasket() {
        // The key comes from CommonScreens, not from the screen helper here.
        FragmentScreen screen = CommonScreens.firstStepBasketScreen();
        router.navigateTo(screen);
    }

    /**
     * The Cart tab opens the first basket step, as showFirstStepBasket does.
     */
    public final void openCart() {
        showFirstStepBasket();
    }
}
