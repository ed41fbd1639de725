/*
 * Holds the composable lambda for the info promotion block. Class initialization wraps
 * ComposePreviewLambda(22) in a single ComposableLambdaImpl, and $stable stays at the constant 0.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$InfoPromotionBlockKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$InfoPromotionBlockKt();
        new ComposableLambdaImpl(-1220334045, false, new ComposePreviewLambda(22));
    }

    private ComposableSingletons$InfoPromotionBlockKt() {
    }
}
