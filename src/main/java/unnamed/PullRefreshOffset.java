/*
 * Supplies one of two float values derived from a PullRefreshState, chosen by kind.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class PullRefreshOffset implements Function0 {
   public final int kind;
   public final PullRefreshState state;

    public PullRefreshOffset(PullRefreshState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kindValue = kind;
        float f;
        PullRefreshState pullRefreshState = state;
        switch (kindValue)
        {
        case 0:
            // The ratio snaps to 1 or 0.3: 80/80 gives 1, 40/80 gives 0.3, and a positive value
            // over zero is infinity, which gives 1.
            f = ((Number)pullRefreshState.c_2.getValue()).floatValue() / ((SnapshotMutableFloatStateImpl)pullRefreshState.g).c();
            // A NaN ratio also falls back to the reduced value
            if (f >= 1.0F)
                f = 1.0F;
            else
                f = 0.3F;
            break;

        default:
            // Half of the stored float, so 60 gives 30.
            f = ((SnapshotMutableFloatStateImpl)pullRefreshState.f).c() * 0.5F;
            break;
        }
        return Float.valueOf(f);
    }
}
