/*
 * Holds one composable lambda wrapping ComposableLambdaSwitch(4), created together with the single
 * INSTANCE when the class initialises.
 */
package ru.zentevia.core.compose_design_system.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableLambdaSwitch;

final public class ComposableSingletons$ZenteviaImageKt {
    public static final ComposableSingletons$ZenteviaImageKt INSTANCE = new ComposableSingletons$ZenteviaImageKt();

    /**
     * The false argument is the tracked flag of ComposableLambdaImpl.
     */
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1413362325, false, new ComposableLambdaSwitch(4));
}
