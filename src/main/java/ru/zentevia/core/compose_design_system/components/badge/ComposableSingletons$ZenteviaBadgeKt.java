package ru.zentevia.core.compose_design_system.components.badge;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposeButtonPreview;

final public class ComposableSingletons$ZenteviaBadgeKt {
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        // Assigned here instead of inline, so the field stays a non-constant and reading it
        // initialises the class.
        stable = 0;
        new ComposableSingletons$ZenteviaBadgeKt();
        new ComposableLambdaImpl(-1418600183, false, new ComposeButtonPreview(3));
        new ComposableLambdaImpl(-745346053, false, new ComposeButtonPreview(4));
    }
}
