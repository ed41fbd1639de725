/*
 * Holds the composable lambdas for the delivery point item. Class initialization first creates
 * INSTANCE. It then wraps ComposePreviewLambda indices 8, 9 and 10 in three ComposableLambdaImpl
 * objects, and only the first two are exposed, as lambda1 and lambda2.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$DeliveryPointItemKt {
    /**
     * This runs before the static block because Java runs static initializers in textual order.
     */
    public static final ComposableSingletons$DeliveryPointItemKt INSTANCE = new ComposableSingletons$DeliveryPointItemKt();
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;

    static {
        // Each wrapper gets its own integer key. The boolean argument is false for all three.
        lambda1 = new ComposableLambdaImpl(1407616804, false, new ComposePreviewLambda(8));
        lambda2 = new ComposableLambdaImpl(1125902107, false, new ComposePreviewLambda(9));
        new ComposableLambdaImpl(-1917234325, false, new ComposePreviewLambda(10));
    }

    private ComposableSingletons$DeliveryPointItemKt() {
    }
}
