package ru.zentevia.core.compose_design_system.components.badge;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

final public class ComposableSingletons$ZenteviaProfitableBadgeKt {
    /**
     * Readers of this always-zero field cause the class to be initialised, because it is not a
     * compile-time constant.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaProfitableBadgeKt();
        new ComposableLambdaImpl(1452615518, false, new ComposePreviewBlocks(29));
    }
}
