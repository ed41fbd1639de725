/*
 * The static initializer sets cacheKey to 0 and builds two composable lambdas over
 * ComposePreviewLambda bodies 12 and 13, storing neither in a field.
 */
package ru.zentevia.features.profile.ui.subscriptions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$ErrorNothingSubscriptionsScreenKt
{
    public static final int cacheKey;

    static
    {
        cacheKey = 0;
        new ComposableSingletons$ErrorNothingSubscriptionsScreenKt();
        ComposePreviewLambda lambda1 = new ComposePreviewLambda(12);
        new ComposableLambdaImpl(-328929001, false, lambda1);
        ComposePreviewLambda lambda2 = new ComposePreviewLambda(13);
        new ComposableLambdaImpl(186591448, false, lambda2);
    }
}
