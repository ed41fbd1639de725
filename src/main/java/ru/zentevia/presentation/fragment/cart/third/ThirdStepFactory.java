/*
 * Chooses the confirmation-step factory from the fragment's arguments. A true "is_blitz" flag
 * gives OnlineThirdStepFactory, while a false or missing flag, or no arguments at all, gives
 * CartThirdStepFactory. Subclasses supply the ConfirmationStrategy.
 */
package ru.zentevia.presentation.fragment.cart.third;

import androidx.fragment.app.Fragment;

public abstract class ThirdStepFactory {

    public static ThirdStepFactory createFactory(
            String webViewTitle,
            String webViewAnalyticsTitle,
            Fragment fragment) {
        if (isBlitz(fragment)) {
            return new OnlineThirdStepFactory(fragment, webViewTitle, webViewAnalyticsTitle);
        } else {
            return new CartThirdStepFactory(fragment);
        }
    }

    private static boolean isBlitz(Fragment fragment) {
        if (fragment.getArguments() == null) return false;
        return fragment.getArguments().getBoolean("is_blitz", false);
    }

    public abstract ConfirmationStrategy getConfirmationStrategy();
}
