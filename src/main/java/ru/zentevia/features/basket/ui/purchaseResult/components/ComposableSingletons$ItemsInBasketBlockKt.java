/*
 * Holds a shared INSTANCE and one composable lambda, both created once when the class is first
 * loaded.
 */
package ru.zentevia.features.basket.ui.purchaseResult.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableLambdaSwitch;

public final class ComposableSingletons$ItemsInBasketBlockKt {
    public static final ComposableSingletons$ItemsInBasketBlockKt INSTANCE = new ComposableSingletons$ItemsInBasketBlockKt();
    public static final ComposableLambdaImpl lambda$352844058;

    static {
        ComposableLambdaSwitch lambdaBody = new ComposableLambdaSwitch(3);
        // Key 352844058 identifies the lambda to the composer, and false builds it untracked; its
        // body is a ComposableLambdaSwitch built with 3.
        lambda$352844058 = new ComposableLambdaImpl(352844058, false, lambdaBody);
    }
}
