/*
 * Builds eight composable lambdas at class initialisation, each around a ComposeButtonPreview with
 * an argument from 22 to 29 in ascending order. Nothing keeps a reference to them.
 */
package ru.zentevia.core.compose_design_system.components.checkbox;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposeButtonPreview;

final public class ComposableSingletons$ZenteviaCheckboxLineKt {
    /**
     * Fixed at 0 in the static block, so a read of it from another class is enough to trigger the
     * lambda construction.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaCheckboxLineKt();
        new ComposableLambdaImpl(-1562204378, false, new ComposeButtonPreview(22));
        new ComposableLambdaImpl(1356629446, false, new ComposeButtonPreview(23));
        new ComposableLambdaImpl(-437225849, false, new ComposeButtonPreview(24));
        new ComposableLambdaImpl(1871225477, false, new ComposeButtonPreview(25));
        new ComposableLambdaImpl(-709585311, false, new ComposeButtonPreview(26));
        new ComposableLambdaImpl(-1165943719, false, new ComposeButtonPreview(27));
        new ComposableLambdaImpl(-1674742162, false, new ComposeButtonPreview(28));
        new ComposableLambdaImpl(-1422196004, false, new ComposeButtonPreview(29));
    }
}
