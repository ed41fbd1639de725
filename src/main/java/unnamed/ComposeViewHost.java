package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Extends androidx.compose.ui.unit.b, so implementers also provide its members.
 */
public interface ComposeViewHost extends androidx.compose.ui.unit.b {
    Object runSuspended(Function2 suspendLambda, ContinuationImpl continuation);

    void onLayoutReady();

    FrameTimings getViewConfiguration();
}
