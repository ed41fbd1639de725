/*
 * Holds a shared INSTANCE and one untracked composable lambda, lambda$654070436, created once on
 * class load around a LoyaltyPreviewScreen body built with 26.
 */
package ru.zentevia.features.basket.ui.purchaseResult.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$RelatedProductsBlockKt {
    public static final ComposableSingletons$RelatedProductsBlockKt INSTANCE = new ComposableSingletons$RelatedProductsBlockKt();
    public static final ComposableLambdaImpl lambda$654070436;

    static {
        LoyaltyPreviewScreen lambdaBody = new LoyaltyPreviewScreen(26);
        lambda$654070436 = new ComposableLambdaImpl(654070436, false, lambdaBody);
    }
}
