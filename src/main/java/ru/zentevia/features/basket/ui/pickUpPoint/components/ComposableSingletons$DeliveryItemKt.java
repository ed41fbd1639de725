/*
 * The static initializer sets $stable to 0 and builds four ComposableLambdaImpl objects, each with
 * a fixed key, false as the tracked flag and a ComposePreviewLambda of variant 4, 5, 6 or 7. None
 * of them is stored in a field.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$DeliveryItemKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$DeliveryItemKt();
        ComposePreviewLambda lambda1 = new ComposePreviewLambda(4);
        new ComposableLambdaImpl(1644254260, false, lambda1);
        ComposePreviewLambda lambda2 = new ComposePreviewLambda(5);
        new ComposableLambdaImpl(599271057, false, lambda2);
        ComposePreviewLambda lambda3 = new ComposePreviewLambda(6);
        new ComposableLambdaImpl(-2045559440, false, lambda3);
        ComposePreviewLambda lambda4 = new ComposePreviewLambda(7);
        new ComposableLambdaImpl(-395422641, false, lambda4);
    }
}
