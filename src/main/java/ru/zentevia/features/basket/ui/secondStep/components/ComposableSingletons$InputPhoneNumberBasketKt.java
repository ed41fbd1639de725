/*
 * Holds the composable lambda for the phone number input. Class initialization wraps
 * ComposePreviewLambda(23) in one ComposableLambdaImpl with its own key, and $stable is fixed at
 * 0.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$InputPhoneNumberBasketKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$InputPhoneNumberBasketKt();
        new ComposableLambdaImpl(1556833688, false, new ComposePreviewLambda(23));
    }

    private ComposableSingletons$InputPhoneNumberBasketKt() {
    }
}
