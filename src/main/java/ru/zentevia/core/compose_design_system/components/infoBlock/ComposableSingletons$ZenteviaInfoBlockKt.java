/*
 * Class initialisation sets index to 0, makes an instance of this class and wraps a
 * ComposePreviewBlocks built with argument 23 in a ComposableLambdaImpl with a fixed key.
 */
package ru.zentevia.core.compose_design_system.components.infoBlock;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

public final class ComposableSingletons$ZenteviaInfoBlockKt {
    public static final int index;

    static {
        index = 0;
        new ComposableSingletons$ZenteviaInfoBlockKt();
        ComposePreviewBlocks content = new ComposePreviewBlocks(23);
        new ComposableLambdaImpl(1735181562, false, content);
    }
}
