/*
 * Factory variant that hands out an OnlineConfirmationStrategy built from the fragment and the two
 * web view titles passed to the constructor. Each getConfirmationStrategy call creates a new
 * strategy instance.
 */
package ru.zentevia.presentation.fragment.cart.third;

import androidx.fragment.app.Fragment;

public class OnlineThirdStepFactory extends ThirdStepFactory {

    private final String webViewTitle;
    private final String webViewAnalyticsTitle;

    private final Fragment mFragment;

    public OnlineThirdStepFactory(Fragment fragment, String webViewTitle, String webViewAnalyticsTitle) {
        mFragment = fragment;
        this.webViewTitle = webViewTitle;
        this.webViewAnalyticsTitle = webViewAnalyticsTitle;
    }

    @Override
    public ConfirmationStrategy getConfirmationStrategy() {
        return new OnlineConfirmationStrategy(webViewTitle, webViewAnalyticsTitle, mFragment);
    }
}
