/*
 * Static initialisation sets stable to 0, creates one instance, and builds an untracked composable
 * lambda keyed 701258614 around a ComposePreviewLambda body built with 11.
 */
package ru.zentevia.features.basket.ui.purchaseResult.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$EcoBlockKt {
    public static final int stable;

    static {
        stable = 0;
        new ComposableSingletons$EcoBlockKt();
        ComposePreviewLambda lambdaBody = new ComposePreviewLambda(11);
        new ComposableLambdaImpl(701258614, false, lambdaBody);
    }
}
