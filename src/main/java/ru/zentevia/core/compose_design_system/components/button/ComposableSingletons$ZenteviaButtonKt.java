/*
 * Creates fourteen composable lambdas in its static block, each wrapping a ComposeButtonPreview
 * built with a distinct argument from 8 to 21. None of them is stored in a field.
 */
package ru.zentevia.core.compose_design_system.components.button;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposeButtonPreview;

final public class ComposableSingletons$ZenteviaButtonKt {
    /**
     * Always 0, and assigned in the static block rather than as a constant, so reading it from
     * another class triggers the lambda construction below.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaButtonKt();
        // Arguments run 13, then 18 to 21, then 8 to 12, then 14 to 17, so the order here does not
        // follow the numbers.
        new ComposableLambdaImpl(-902615584, false, new ComposeButtonPreview(13));
        new ComposableLambdaImpl(-885658122, false, new ComposeButtonPreview(18));
        new ComposableLambdaImpl(6777158, false, new ComposeButtonPreview(19));
        new ComposableLambdaImpl(-1276155686, false, new ComposeButtonPreview(20));
        new ComposableLambdaImpl(-1259198224, false, new ComposeButtonPreview(21));
        new ComposableLambdaImpl(-366762944, false, new ComposeButtonPreview(8));
        new ComposableLambdaImpl(1524899161, false, new ComposeButtonPreview(9));
        new ComposableLambdaImpl(1541856623, false, new ComposeButtonPreview(10));
        new ComposableLambdaImpl(-1860675393, false, new ComposeButtonPreview(11));
        new ComposableLambdaImpl(1869215639, false, new ComposeButtonPreview(12));
        new ComposableLambdaImpl(1338380738, false, new ComposeButtonPreview(14));
        new ComposableLambdaImpl(-556824596, false, new ComposeButtonPreview(15));
        new ComposableLambdaImpl(964840636, false, new ComposeButtonPreview(16));
        new ComposableLambdaImpl(-930364698, false, new ComposeButtonPreview(17));
    }
}
