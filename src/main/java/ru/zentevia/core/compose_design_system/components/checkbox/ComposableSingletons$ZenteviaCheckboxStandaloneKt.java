/*
 * Builds five composable lambdas at class initialisation, wrapping ComposePreviewBlocks with
 * arguments 0 to 4 in order.
 */
package ru.zentevia.core.compose_design_system.components.checkbox;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

final public class ComposableSingletons$ZenteviaCheckboxStandaloneKt {
    /**
     * Set to 0 inside the static block, so reading it from elsewhere first runs that block and
     * creates the lambdas.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaCheckboxStandaloneKt();
        // Each call passes false as the tracked flag.
        new ComposableLambdaImpl(713877238, false, new ComposePreviewBlocks(0));
        new ComposableLambdaImpl(-1596934732, false, new ComposePreviewBlocks(1));
        new ComposableLambdaImpl(-2105666793, false, new ComposePreviewBlocks(2));
        new ComposableLambdaImpl(1191513523, false, new ComposePreviewBlocks(3));
        new ComposableLambdaImpl(1219958849, false, new ComposePreviewBlocks(4));
    }
}
