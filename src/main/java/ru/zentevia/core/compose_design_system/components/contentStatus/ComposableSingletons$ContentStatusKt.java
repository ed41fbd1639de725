/*
 * Class initialisation sets index to 0, makes an instance of this class and builds four
 * ComposableLambdaImpl wrappers, each with its own fixed key.
 */
package ru.zentevia.core.compose_design_system.components.contentStatus;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposeFactoryDispatcher;
import unnamed.ComposePreviewLambda;

public final class ComposableSingletons$ContentStatusKt {
    public static final int index;

    static {
        index = 0;
        new ComposableSingletons$ContentStatusKt();
        // The two ComposeFactoryDispatcher objects differ only in their first argument, 28 and 29;
        // both take byte 0.
        ComposeFactoryDispatcher firstPreview = new ComposeFactoryDispatcher(28, (byte) 0);
        new ComposableLambdaImpl(-170760133, false, firstPreview);
        ComposeFactoryDispatcher secondPreview = new ComposeFactoryDispatcher(29, (byte) 0);
        new ComposableLambdaImpl(867881021, false, secondPreview);
        // The two ComposePreviewLambda objects take arguments 0 and 1.
        ComposePreviewLambda thirdPreview = new ComposePreviewLambda(0);
        new ComposableLambdaImpl(1613716611, false, thirdPreview);
        ComposePreviewLambda fourthPreview = new ComposePreviewLambda(1);
        new ComposableLambdaImpl(-1858526913, false, fourthPreview);
    }
}
