package ru.zentevia.core.compose_design_system.components.badge;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

final public class ComposableSingletons$ZenteviaSaleBadgeKt {
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        // Keep this assignment in the static block; an inline constant would be copied into
        // callers without initialising this class.
        stable = 0;
        new ComposableSingletons$ZenteviaSaleBadgeKt();
        new ComposableLambdaImpl(876678128, false, new LoyaltyPreviewScreen(4));
    }
}
