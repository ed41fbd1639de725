/*
 * A no-argument check that reads float states from a TextFieldScrollerPosition and returns a
 * Boolean. The direction chooses which comparison runs, and each call reads the current state
 * values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class ScrollBoundsCheck implements Function0 {
    /**
     * Only 0 selects the first comparison; every other value takes the default branch.
     */
    public final int direction;
    public final TextFieldScrollerPosition scrollerPosition;

    public ScrollBoundsCheck(TextFieldScrollerPosition scrollerPosition, int i) {
        this.direction = i;
        this.scrollerPosition = scrollerPosition;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.direction) {
            case 0:
                TextFieldScrollerPosition textFieldScrollerPosition = this.scrollerPosition;
                // This is true only when the value from a is strictly below the value from b. For
                // example, 30 against 100 gives true, and 100 against 100 gives false.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).c() < ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).c()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                TextFieldScrollerPosition textFieldScrollerPosition2 = this.scrollerPosition;
                // This is true only when the value from a is above zero. For example, 30 gives
                // true and 0 gives false.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition2.a).c() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
