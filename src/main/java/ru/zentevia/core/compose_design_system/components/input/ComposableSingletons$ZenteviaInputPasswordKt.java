/*
 * Class initialisation sets index to 0, makes an instance of this class and wraps a
 * ComposePreviewBlocks built with argument 25 in a ComposableLambdaImpl.
 */
package ru.zentevia.core.compose_design_system.components.input;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

public final class ComposableSingletons$ZenteviaInputPasswordKt {
    public static final int index;

    static {
        index = 0;
        new ComposableSingletons$ZenteviaInputPasswordKt();
        ComposePreviewBlocks preview = new ComposePreviewBlocks(25);
        new ComposableLambdaImpl(-1180030501, false, preview);
    }
}
