/*
 * Class initialisation sets index to 0, makes an instance of this class and wraps a
 * ComposePreviewBlocks built with argument 27 in a ComposableLambdaImpl.
 */
package ru.zentevia.core.compose_design_system.components.input;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

public final class ComposableSingletons$ZenteviaInputTextKt {
    public static final int index;

    static {
        index = 0;
        new ComposableSingletons$ZenteviaInputTextKt();
        ComposePreviewBlocks preview = new ComposePreviewBlocks(27);
        new ComposableLambdaImpl(442140403, false, preview);
    }
}
