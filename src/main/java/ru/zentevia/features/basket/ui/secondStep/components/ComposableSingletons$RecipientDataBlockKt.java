/*
 * Holds the composable lambdas for the recipient data block. Class initialization wraps
 * LoyaltyPreviewScreen indices 23, 24 and 25, in that order, in three ComposableLambdaImpl
 * instances with distinct keys. $stable is set to 0 first.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$RecipientDataBlockKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$RecipientDataBlockKt();
        new ComposableLambdaImpl(-1303414668, false, new LoyaltyPreviewScreen(23));
        new ComposableLambdaImpl(-2046562158, false, new LoyaltyPreviewScreen(24));
        new ComposableLambdaImpl(1806650643, false, new LoyaltyPreviewScreen(25));
    }

    private ComposableSingletons$RecipientDataBlockKt() {
    }
}
