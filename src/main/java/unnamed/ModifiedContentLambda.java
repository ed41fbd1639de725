/*
 * Restart callback for ToggleSwitch. It keeps the arguments of one call and, when invoked with a
 * composer, calls ToggleSwitch again with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ModifiedContentLambda implements Function2 {
    public final boolean enabled;
    public final ValueFunction content;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean pressed;
    public final int changed;
    public final int defaultFlags;

    public ModifiedContentLambda(boolean enabled, ValueFunction content, Modifier diagonal, boolean selected, boolean pressed, int changed, int defaultFlags) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = diagonal;
        this.selected = selected;
        this.pressed = pressed;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changeType) {
        ((Integer) changeType).getClass();
        // changed | 1 sets bit 0 before ComposeUtils.mixBits runs, and the result is passed on as
        // the new changed flags. defaultFlags is passed through unchanged.
        ToggleSwitchKt.ToggleSwitch(enabled, content, modifier, selected, pressed, (Composer) composer, ComposeUtils.mixBits(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
