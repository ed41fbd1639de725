/*
 * Holds a singleton INSTANCE and one shared composable lambda. INSTANCE is created first because
 * its initializer comes before the static block in text order. The static block then wraps
 * LoyaltyPreviewScreen blocks 1 and 2 in ComposableLambdaImpl objects.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.LoyaltyPreviewScreen;

public final class ComposableSingletons$ZenteviaRelatedProductsKt {
    public static final ComposableSingletons$ZenteviaRelatedProductsKt INSTANCE = new ComposableSingletons$ZenteviaRelatedProductsKt();
    public static final ComposableLambdaImpl composableLambda;

    static {
        LoyaltyPreviewScreen firstContent = new LoyaltyPreviewScreen(1);
        new ComposableLambdaImpl(-508219147, false, firstContent);
        LoyaltyPreviewScreen secondContent = new LoyaltyPreviewScreen(2);
        // Only this second lambda, keyed -416113881, is kept. It is published through
        // composableLambda, which is final and assigned exactly once here.
        composableLambda = new ComposableLambdaImpl(-416113881, false, secondContent);
    }
}
