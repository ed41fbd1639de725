/*
 * Restarts the composition of ZenteviaButtons.ButtonContent with the arguments that one earlier
 * call received. The constructor stores those arguments and that call's changed flags. When the
 * Compose runtime invokes this object with a Composer, ButtonContent is called again with the same
 * values. The flags passed are the stored ones with bit 1 set, normalized by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors;

/**
 * Each field holds one ButtonContent argument, unchanged from construction, so every restart
 * repeats the same inputs.
 */
public final class ButtonRecomposeUpdater implements Function2 {
    public final boolean enabled;
    public final boolean compact;
    public final ButtonColors colors;
    public final PaddingValuesImpl padding;
    public final Modifier modifier;
    public final ButtonStatus status;
    public final RoundedCornerShape shape;
    public final ComposableLambdaImpl content;
    public final Function0 onClick;
    public final int changed;

    public ButtonRecomposeUpdater(boolean enabled, boolean compact, ButtonColors colors, PaddingValuesImpl padding, Modifier modifier, ButtonStatus status, RoundedCornerShape shape, ComposableLambdaImpl content, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.compact = compact;
        this.colors = colors;
        this.padding = padding;
        this.modifier = modifier;
        this.status = status;
        this.shape = shape;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: with changed = 6 the call passes updateChangedFlags(7). The Integer in obj2 is
        // only cast and checked, so the flags come from the stored value and not from the caller.
        ZenteviaButtons.ButtonContent(this.enabled, this.compact, this.colors, this.padding, this.modifier, this.status, this.shape, this.content, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
