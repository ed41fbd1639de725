/*
 * Sets the $stable field to zero when the class loads, then builds a ComposableLambdaImpl keyed
 * 1307920885 around a ComposePreviewBlocks block, without keeping any reference to it.
 */
package ru.zentevia.core.compose_design_system.components.line;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

public final class ComposableSingletons$ZenteviaLineSimpleKt {
    public static final int $stable;

    static {
        $stable = 0;
        new ComposableSingletons$ZenteviaLineSimpleKt();
        ComposePreviewBlocks previewBlocks = new ComposePreviewBlocks(28);
        new ComposableLambdaImpl(1307920885, false, previewBlocks);
    }
}
