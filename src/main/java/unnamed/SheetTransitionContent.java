/*
 * Restart lambda for a bottom-sheet composable. The constructor stores every argument of one
 * BottomSheetContent.render call along with the caller's changed flags. Each time Compose invokes
 * the lambda with a composer, it repeats that exact call. The fields are final and set only in the
 * constructor, so every restart renders with the values captured at first composition, and the
 * lambda never reads new state of its own.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SheetTransitionContent implements Function2 {
    public final long id;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean loading;
    public final ImmutableList startSlot;
    public final ImmutableList endSlot;
    public final Modifier modifier;
    public final ValueFunction onAction;
    /**
     * Changed bits from the original call. The caller's p1 is not used in their place.
     */
    public final int changedFlags;

    public SheetTransitionContent(
            long id,
            String title,
            boolean enabled,
            boolean visible,
            boolean selected,
            boolean loading,
            ImmutableList startSlot,
            ImmutableList endSlot,
            Modifier modifier,
            ValueFunction onAction,
            int changedFlags
    ) {
        this.id = id;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.loading = loading;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be the Composer that drives this restart; the render call writes into it.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // OR-ing in 1 sets the lowest changed bit, so render runs its body even when its arguments
        // compare equal to last time.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BottomSheetContent.render(
                this.id,
                this.title,
                this.enabled,
                this.visible,
                this.selected,
                this.loading,
                this.startSlot,
                this.endSlot,
                this.modifier,
                this.onAction,
                composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
