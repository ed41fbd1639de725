package unnamed;

/**
 * Extends androidx.compose.ui.unit.b, so implementers also provide its members.
 */
public interface ComposeViewHost extends androidx.compose.ui.unit.b {
    Object runSuspended(SuspendFunction2 suspendLambda, ContinuationImpl continuation);

    void onLayoutReady();

    FrameTimings getViewConfiguration();
}
