/*
 * Replays one call to androidx.compose.material.o0.e with arguments captured when the object was
 * built. The composer invokes it with a Composer and an int; the int is ignored, and fresh change
 * flags are derived from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

public final class ChipLayoutLambda implements Function2 {

    public final Modifier modifier;
    public final ChipSpec itemSpec;
    public final boolean enabled;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final List items;
    public final float startPadding;
    public final float endPadding;
    /**
     * Change flags from the original call; invoke derives the replayed call's flags from these,
     * not from its own int argument.
     */
    public final int flags;

    public ChipLayoutLambda(Modifier modifier, ChipSpec itemSpec, boolean enabled, float horizontalSpacing, float verticalSpacing, List items,
                            float startPadding, float endPadding, int flags) {

        this.modifier = modifier;
        this.itemSpec = itemSpec;
        this.enabled = enabled;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        ((Integer) object2).intValue();
        // ORs in the lowest bit, the force bit in Compose's change-flag layout, before
        // updateChangedFlags. For example, stored flags 6 become 7 before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.material.o0.e(modifier, itemSpec, enabled, horizontalSpacing, verticalSpacing, items, startPadding, endPadding, composer, changed);
        return Unit.INSTANCE;
    }
}
