/*
 * Answers with a Boolean for a ScrollState: mode 0 checks whether the int read from a_4 through
 * j() is below h(), and any other mode checks whether it is above 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class ScrollEdgeCheck implements Function0 {
    public final int mode;
    
    public final ScrollState scrollState;

    public ScrollEdgeCheck(final ScrollState scrollState, final int n) {
        this.mode = n;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // b is never reassigned, so each branch returns simply the result of its comparison.
        boolean b = false;
        ScrollState scrollState = this.scrollState;
        switch (mode) {
            case 0:
                // can still scroll forward
                return ((SnapshotMutableIntStateImpl) scrollState.a_4).j() < scrollState.h() ? true : b;
            default:
                // can still scroll backward
                return ((SnapshotMutableIntStateImpl) scrollState.a_4).j() > 0 ? true : b;
        }
    }
}
