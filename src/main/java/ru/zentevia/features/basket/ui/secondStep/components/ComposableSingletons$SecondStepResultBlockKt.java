/*
 * Holds the composable lambdas for the result block. Class initialization builds four
 * ComposableLambdaImpl instances around PreviewContent indices 0 to 3, in ascending order, each
 * with a distinct key. $stable is set to 0 before any of them.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.PreviewContent;

public final class ComposableSingletons$SecondStepResultBlockKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$SecondStepResultBlockKt();
        new ComposableLambdaImpl(-2089673287, false, new PreviewContent(0));
        new ComposableLambdaImpl(1676928408, false, new PreviewContent(1));
        new ComposableLambdaImpl(1148562807, false, new PreviewContent(2));
        new ComposableLambdaImpl(620197206, false, new PreviewContent(3));
    }

    private ComposableSingletons$SecondStepResultBlockKt() {
    }
}
