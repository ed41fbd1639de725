/*
 * Class initialization sets stable to 0, creates one instance and builds a ComposableLambdaImpl
 * around ComposePreviewLambda variant 24.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$ItemInBasketKt {
    public static final int stable;

    static {
        stable = 0;
        new ComposableSingletons$ItemInBasketKt();
        ComposePreviewLambda content = new ComposePreviewLambda(24);
        new ComposableLambdaImpl(1539868140, false, content);
    }
}
