/*
 * Holds the composable lambda for the second-step basket content. Class initialization wraps
 * LoyaltyPreviewScreen(29) in one ComposableLambdaImpl with its own key, and $stable is 0.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$SecondStepBasketContentKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$SecondStepBasketContentKt();
        new ComposableLambdaImpl(516594346, false, new LoyaltyPreviewScreen(29));
    }

    private ComposableSingletons$SecondStepBasketContentKt() {
    }
}
