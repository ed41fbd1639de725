/*
 * Builds two shared Compose lambdas when the class is initialised: ComposableLambdaSwitch objects
 * with arguments 5 and 6 are wrapped in ComposableLambdaImpl instances with distinct keys and
 * stored in dateContent and dateSecondaryContent.
 */
package ru.zentevia.core.compose_design_system.components.input;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;
import unnamed.ComposableLambdaSwitch;

public final class ComposableSingletons$ZenteviaInputDateKt {
    public static final ComposableSingletons$ZenteviaInputDateKt instance = new ComposableSingletons$ZenteviaInputDateKt();
    public static final ComposableLambdaImpl dateContent;
    public static final ComposableLambdaImpl dateSecondaryContent;

    static {
        ComposableLambdaSwitch content = new ComposableLambdaSwitch(5);
        dateContent = new ComposableLambdaImpl(2001170696, false, content);
        ComposableLambdaSwitch secondaryContent = new ComposableLambdaSwitch(6);
        dateSecondaryContent = new ComposableLambdaImpl(-1742552762, false, secondaryContent);
        // A third wrapper, around a ComposePreviewBlocks built with argument 24, is created in the
        // same block.
        ComposePreviewBlocks preview = new ComposePreviewBlocks(24);
        new ComposableLambdaImpl(-168857752, false, preview);
    }
}
