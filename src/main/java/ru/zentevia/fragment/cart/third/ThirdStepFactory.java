/*
 * Chooses the confirmation strategy factory for the cart's third step. createFactory reads the
 * blitz flag from the fragment's arguments and returns OnlineThirdStepFactory when it is set, and
 * CartThirdStepFactory otherwise.
 */
package ru.zentevia.fragment.cart.third;

import androidx.fragment.app.Fragment;

import ru.zentevia.fragment.cart.first.CartFirstStepFragment;

public abstract class ThirdStepFactory {

    public abstract ConfirmationStrategy getConfirmationStrategy();

    public static ThirdStepFactory createFactory(final String webViewTitle,
                                                 final String analyticsTitle,
                                                 final Fragment fragment) {
        if (isBlitz(fragment))
            return new OnlineThirdStepFactory(fragment, webViewTitle, analyticsTitle);
        return new CartThirdStepFactory(fragment);
    }

    /**
     * A fragment with no arguments, or with arguments that lack the flag, counts as not blitz.
     */
    private static boolean isBlitz(Fragment fragment) {
        return  fragment.getArguments() != null &&
                fragment
                        .getArguments()
                        .getBoolean(CartFirstStepFragment.Companion.getIS_BLITZ(), false);
    }

}
