/*
 * A Density that can also run a suspending block, report layout readiness and supply FrameTimings.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeViewHost extends androidx.compose.ui.unit.Density {
    Object runSuspended(Function2 suspendLambda, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    void onLayoutReady();

    FrameTimings getViewConfiguration();
}
