package ru.zentevia.core.compose_design_system.components.badge;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

final public class ComposableSingletons$ZenteviaRedSaleBadgeKt {
    /**
     * Always 0; its value carries no meaning, only the read that initialises the class matters.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaRedSaleBadgeKt();
        new ComposableLambdaImpl(-1401759465, false, new LoyaltyPreviewScreen(0));
    }
}
