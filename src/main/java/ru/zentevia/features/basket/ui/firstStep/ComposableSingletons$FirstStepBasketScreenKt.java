/*
 * Holds one shared composable lambda, lambda1, created once at class load with key 480317605 and
 * tracking off, whose body is a ComposableLambdaSwitch constructed with 2.
 */
package ru.zentevia.features.basket.ui.firstStep;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableLambdaSwitch;

public final class ComposableSingletons$FirstStepBasketScreenKt {
    public static final ComposableSingletons$FirstStepBasketScreenKt INSTANCE = new ComposableSingletons$FirstStepBasketScreenKt();

    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(480317605, false, new ComposableLambdaSwitch(2));

}
