/*
 * When the class loads, sets $stable to zero and builds two ComposableLambdaImpl objects, keyed
 * -563861750 and 889178487. Each wraps its own LoyaltyPreviewScreen block, and neither lambda is
 * stored in a field.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$ProductItemKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$ProductItemKt();
        LoyaltyPreviewScreen firstContent = new LoyaltyPreviewScreen(15);
        new ComposableLambdaImpl(-563861750, false, firstContent);
        LoyaltyPreviewScreen secondContent = new LoyaltyPreviewScreen(16);
        new ComposableLambdaImpl(889178487, false, secondContent);
    }
}
