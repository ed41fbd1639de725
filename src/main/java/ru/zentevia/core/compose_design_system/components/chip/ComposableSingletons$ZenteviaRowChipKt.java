/*
 * Class initialisation sets index to 0, makes an instance of this class and wraps a
 * LoyaltyPreviewScreen built with argument 3 in a ComposableLambdaImpl with a fixed key.
 */
package ru.zentevia.core.compose_design_system.components.chip;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$ZenteviaRowChipKt {
    public static final int index;

    static {
        index = 0;
        new ComposableSingletons$ZenteviaRowChipKt();
        LoyaltyPreviewScreen content = new LoyaltyPreviewScreen(3);
        new ComposableLambdaImpl(135666623, false, content);
    }
}
