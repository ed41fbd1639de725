/*
 * Loading the class fixes cacheKey at 0 and creates two composable lambdas that wrap
 * ComposePreviewLambda bodies 25 and 26, neither kept in a field.
 */
package ru.zentevia.features.profile.ui.subscriptions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$ItemSubscriptionsKt
{
    public static final int cacheKey;

    static
    {
        cacheKey = 0;
        new ComposableSingletons$ItemSubscriptionsKt();
        ComposePreviewLambda lambda1 = new ComposePreviewLambda(25);
        new ComposableLambdaImpl(-450734283, false, lambda1);
        ComposePreviewLambda lambda2 = new ComposePreviewLambda(26);
        new ComposableLambdaImpl(214668503, false, lambda2);
    }
}
