/*
 * Holds the composable lambda for the suggestions order block. Class initialization wraps
 * PreviewContent(11) in a single ComposableLambdaImpl with its own key, and $stable stays 0.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.PreviewContent;

public final class ComposableSingletons$SuggestionsOrderBlockKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$SuggestionsOrderBlockKt();
        new ComposableLambdaImpl(-792910196, false, new PreviewContent(11));
    }

    private ComposableSingletons$SuggestionsOrderBlockKt() {
    }
}
