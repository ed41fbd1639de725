/*
 * Builds six composable lambdas when the class is first loaded: three wrap ComposePreviewLambda
 * built with 27 to 29, and three wrap ComposeButtonPreview built with 0 to 2. No field keeps any
 * of them.
 */
package ru.zentevia.core.compose_design_system.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposeButtonPreview;
import unnamed.ComposePreviewLambda;

final public class ComposableSingletons$ZenteviaAlertDialogKt {
    /**
     * Set to 0 in the static block rather than as a compile-time constant, so a read of it from
     * another class runs that block first.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaAlertDialogKt();
        new ComposableLambdaImpl(502871160, false, new ComposePreviewLambda(27));
        new ComposableLambdaImpl(321513077, false, new ComposePreviewLambda(28));
        new ComposableLambdaImpl(93281655, false, new ComposePreviewLambda(29));
        new ComposableLambdaImpl(-1458679628, false, new ComposeButtonPreview(0));
        new ComposableLambdaImpl(-230826104, false, new ComposeButtonPreview(1));
        new ComposableLambdaImpl(1287637095, false, new ComposeButtonPreview(2));
    }
}
