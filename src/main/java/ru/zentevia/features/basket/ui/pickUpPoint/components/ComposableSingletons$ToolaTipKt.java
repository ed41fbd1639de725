/*
 * The static initializer sets $stable to 0 and builds one ComposableLambdaImpl around
 * PreviewContent variant 12 without keeping a reference to it.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.PreviewContent;

public final class ComposableSingletons$ToolaTipKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$ToolaTipKt();
        PreviewContent lambda1 = new PreviewContent(12);
        new ComposableLambdaImpl(-1414038256, false, lambda1);
    }
}
