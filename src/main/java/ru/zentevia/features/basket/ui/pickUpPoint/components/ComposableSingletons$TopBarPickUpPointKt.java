/*
 * The static initializer sets $stable to 0 and builds three ComposableLambdaImpl objects around
 * PreviewContent variants 13, 14 and 15, each with its own key and false as the tracked flag. None
 * of the results is kept.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.PreviewContent;

public final class ComposableSingletons$TopBarPickUpPointKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$TopBarPickUpPointKt();
        PreviewContent lambda1 = new PreviewContent(13);
        new ComposableLambdaImpl(2126759960, false, lambda1);
        PreviewContent lambda2 = new PreviewContent(14);
        new ComposableLambdaImpl(129412485, false, lambda2);
        PreviewContent lambda3 = new PreviewContent(15);
        new ComposableLambdaImpl(-312342010, false, lambda3);
    }
}
