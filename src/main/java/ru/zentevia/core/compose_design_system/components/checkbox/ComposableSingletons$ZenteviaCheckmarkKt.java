/*
 * Builds four composable lambdas at class initialisation around ComposePreviewBlocks 5 to 8,
 * continuing after the 0 to 4 used by the standalone checkbox singletons.
 */
package ru.zentevia.core.compose_design_system.components.checkbox;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

final public class ComposableSingletons$ZenteviaCheckmarkKt {
    /**
     * Set to 0 in the static block; reading it from another class initialises this class.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaCheckmarkKt();
        new ComposableLambdaImpl(1335950760, false, new ComposePreviewBlocks(5));
        new ComposableLambdaImpl(-1868430480, false, new ComposePreviewBlocks(6));
        new ComposableLambdaImpl(-238782361, false, new ComposePreviewBlocks(7));
        new ComposableLambdaImpl(854450321, false, new ComposePreviewBlocks(8));
    }
}
