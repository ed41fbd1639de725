/*
 * Loading the class builds six composable lambdas over PreviewContent bodies 5 to 10 and publishes
 * only the first, as contentLambda.
 */
package ru.zentevia.features.profile.ui.subscriptions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.PreviewContent;

public final class ComposableSingletons$SubscriptionsContentKt
{
    /**
     * Set once in the static initializer. Each ComposableLambdaImpl pairs a fixed key with a body
     * and is created with tracking turned off (false).
     */
    public static final ComposableLambdaImpl contentLambda;

    static
    {
        new ComposableSingletons$SubscriptionsContentKt();
        PreviewContent content1 = new PreviewContent(5);
        contentLambda = new ComposableLambdaImpl(1592943573, false, content1);
        PreviewContent content2 = new PreviewContent(6);
        new ComposableLambdaImpl(-1656181000, false, content2);
        PreviewContent content3 = new PreviewContent(7);
        new ComposableLambdaImpl(-1976547094, false, content3);
        PreviewContent content4 = new PreviewContent(8);
        new ComposableLambdaImpl(-1562559090, false, content4);
        PreviewContent content5 = new PreviewContent(9);
        new ComposableLambdaImpl(1309684809, false, content5);
        PreviewContent content6 = new PreviewContent(10);
        new ComposableLambdaImpl(1526382095, false, content6);
    }
}
