/*
 * Holds the composable lambda for the delivery block. Class initialization wraps
 * ComposePreviewLambda(3) in one ComposableLambdaImpl and sets $stable to 0.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$DeliveryBlockKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$DeliveryBlockKt();
        new ComposableLambdaImpl(1151668961, false, new ComposePreviewLambda(3));
    }

    private ComposableSingletons$DeliveryBlockKt() {
    }
}
