/*
 * Static initialisation sets stable to 0, creates one instance, and builds an untracked composable
 * lambda keyed 1048497926 around a LoyaltyPreviewScreen body built with 19.
 */
package ru.zentevia.features.basket.ui.purchaseResult.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$PurchaseFailedKt {
    public static final int stable;

    static {
        stable = 0;
        new ComposableSingletons$PurchaseFailedKt();
        LoyaltyPreviewScreen lambdaBody = new LoyaltyPreviewScreen(19);
        new ComposableLambdaImpl(1048497926, false, lambdaBody);
    }
}
