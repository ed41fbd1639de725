/*
 * Holds the composable lambdas for the payment block. Class initialization wraps
 * LoyaltyPreviewScreen(12) and LoyaltyPreviewScreen(13) in two ComposableLambdaImpl instances,
 * each with a distinct key, and $stable stays 0.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$PaymentBlockKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$PaymentBlockKt();
        new ComposableLambdaImpl(1839531262, false, new LoyaltyPreviewScreen(12));
        new ComposableLambdaImpl(-601090497, false, new LoyaltyPreviewScreen(13));
    }

    private ComposableSingletons$PaymentBlockKt() {
    }
}
