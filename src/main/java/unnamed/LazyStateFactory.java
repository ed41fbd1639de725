/*
 * Creates a lazy grid state when kind is 0 and a lazy list state otherwise. Each is built with
 * count and 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyStateFactory implements Function0 {
    public final int kind;
    public final int count;


    /**
     * The arguments arrive as (count, kind), the reverse of the field order, so swapping them
     * builds the wrong state type.
     */
    public LazyStateFactory(int i, int i10) {
        this.kind = i10;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = this.count;
                return new LazyGridState(i, 0);

            default:
                int i10 = this.count;
                return new LazyListState(i10, 0);
        }
    }
}
