/*
 * Static initialisation sets stable to 0, creates one instance, and builds three untracked
 * composable lambdas, one after another.
 */
package ru.zentevia.features.basket.ui.purchaseResult.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$PurchaseSuccessKt {
    public static final int stable;

    static {
        stable = 0;
        new ComposableSingletons$PurchaseSuccessKt();
        // Each lambda gets its own key and a LoyaltyPreviewScreen body built with 20, 21 or 22, so
        // the composer sees three separate lambda identities.
        LoyaltyPreviewScreen firstLambdaBody = new LoyaltyPreviewScreen(20);
        new ComposableLambdaImpl(-1874527223, false, firstLambdaBody);
        LoyaltyPreviewScreen secondLambdaBody = new LoyaltyPreviewScreen(21);
        new ComposableLambdaImpl(1610952616, false, secondLambdaBody);
        LoyaltyPreviewScreen thirdLambdaBody = new LoyaltyPreviewScreen(22);
        new ComposableLambdaImpl(801465159, false, thirdLambdaBody);
    }
}
