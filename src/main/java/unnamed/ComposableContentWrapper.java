/*
 * Holds the arguments of a SwitchContainer call. On each invoke it calls SwitchContainer with
 * them, the given Composer and updated changed flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableContentWrapper implements BiValueFunction {
    public final boolean checked;
    public final ValueFunction onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ComposableContentWrapper(boolean checked, ValueFunction onCheckedChange, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 must be a non-null Integer or the cast above throws, and its value is ignored. The
        // stored changed value gets its lowest bit set before conversion.
        SwitchContainerKt.SwitchContainer(this.checked, this.onCheckedChange, this.modifier, this.enabled, composer, ComposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
