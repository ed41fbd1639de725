/*
 * Class initialisation sets index to 0, makes an instance of this class and wraps a
 * ComposePreviewBlocks built with argument 26 in a ComposableLambdaImpl.
 */
package ru.zentevia.core.compose_design_system.components.input;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

public final class ComposableSingletons$ZenteviaInputPhoneNumberKt {
    public static final int index;

    static {
        index = 0;
        new ComposableSingletons$ZenteviaInputPhoneNumberKt();
        ComposePreviewBlocks preview = new ComposePreviewBlocks(26);
        new ComposableLambdaImpl(-1583711295, false, preview);
    }
}
