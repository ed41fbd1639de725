/*
 * Third-step factory for the blitz flow: it keeps the web view title, the analytics title and the
 * host fragment given at construction. It passes them into an OnlineConfirmationStrategy.
 */
package ru.zentevia.fragment.cart.third;

import androidx.fragment.app.Fragment;

public class OnlineThirdStepFactory extends ThirdStepFactory {

    private final String webViewAnalyticsTitle;
    private final String webViewTitle;
    private final Fragment mFragment;

    public OnlineThirdStepFactory(final Fragment fragment,
                                  final String webViewTitle,
                                  final String webViewAnalyticsTitle) {
        mFragment = fragment;
        this.webViewTitle = webViewTitle;
        this.webViewAnalyticsTitle = webViewAnalyticsTitle;
    }

    @Override
    public ConfirmationStrategy getConfirmationStrategy() {
        return new OnlineConfirmationStrategy(webViewTitle, webViewAnalyticsTitle, mFragment);
    }
}
