/*
 * Creates fourteen composable lambdas when the class initialises, each around a
 * ComposePreviewBlocks built with a distinct argument from 9 to 22 and passing false for the
 * tracked flag. The results are not kept.
 */
package ru.zentevia.core.compose_design_system.components.button;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposePreviewBlocks;

final public class ComposableSingletons$ZenteviaIconButtonKt {
    /**
     * Assigned 0 in the static block, so it is not a compile-time constant, and reading it from
     * another class runs that block first.
     */
    public static final int stable;

    // The composable lambdas of this file are built once, when the class loads.
    static {
        stable = 0;
        new ComposableSingletons$ZenteviaIconButtonKt();
        // Argument 9 comes first, then 18 to 22, then 10 to 17, so the order does not follow the
        // numbers.
        new ComposableLambdaImpl(-1519553561, false, new ComposePreviewBlocks(9));
        new ComposableLambdaImpl(-398051075, false, new ComposePreviewBlocks(18));
        new ComposableLambdaImpl(-425096115, false, new ComposePreviewBlocks(19));
        new ComposableLambdaImpl(-1874877983, false, new ComposePreviewBlocks(20));
        new ComposableLambdaImpl(-753375497, false, new ComposePreviewBlocks(21));
        new ComposableLambdaImpl(-780420537, false, new ComposePreviewBlocks(22));
        new ComposableLambdaImpl(-1934098720, false, new ComposePreviewBlocks(10));
        new ComposableLambdaImpl(-812596234, false, new ComposePreviewBlocks(11));
        new ComposableLambdaImpl(-839641274, false, new ComposePreviewBlocks(12));
        new ComposableLambdaImpl(-634746338, false, new ComposePreviewBlocks(13));
        new ComposableLambdaImpl(-1656252727, false, new ComposePreviewBlocks(14));
        new ComposableLambdaImpl(16115699, false, new ComposePreviewBlocks(15));
        new ComposableLambdaImpl(-2011577149, false, new ComposePreviewBlocks(16));
        new ComposableLambdaImpl(-339208723, false, new ComposePreviewBlocks(17));
    }
}
