package ru.zentevia.core.compose_design_system.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

final public class ComposableSingletons$ZenteviaSwitchKt {
    /**
     * Always 0; reading it is what forces the static block below to run.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaSwitchKt();
        new ComposableLambdaImpl(-984041393, false, new LoyaltyPreviewScreen(10));
    }
}
