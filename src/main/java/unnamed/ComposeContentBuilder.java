/*
 * Adapts the pick-up points sheet to a two-argument composable lambda: invoke receives the
 * composer and changed flags, then composes the sheet with the three values fixed at construction,
 * or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/** Content lambda of the pick-up points sheet in BottomSheetContent (PickUpPointSheetContent). */
public final class ComposeContentBuilder implements Function2 {
    public final ImmutableList items;
    public final boolean isEnabledButtonSelect;
    public final ValueFunction callback;

    public ComposeContentBuilder(ImmutableList items, boolean isEnabledButtonSelect, ValueFunction callback) {
        this.items = items;
        this.isEnabledButtonSelect = isEnabledButtonSelect;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // Low bits equal to 2 mean no parameter changed: flags 2 passes false and bit 0 as 0,
        // flags 3 passes true.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            // A changed mask of 0 gives the callee no hints about its arguments.
            PickUpPointSheetKt.PickUpPointSheetContent(items, isEnabledButtonSelect, callback, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
