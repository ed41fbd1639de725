/*
 * Captures every argument of a context menu item composable and calls it again when invoked as a
 * Function2 with a Composer, always returning Unit. The boxed int argument is only null-checked;
 * the change flags come from the captured value instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContextMenuLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final ContextMenuColors colors;
    public final Modifier modifier;
    public final Function3 content;
    public final Function0 onDismiss;
    public final int changed;

    public ContextMenuLambda(String text, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 content, Function0 onDismiss, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer snapshot = (Composer) p1;
        ((Integer) p2).getClass();  // checkNotNull
        // The low bit is forced on before mixing, so a captured value of 6 enters mixBits as 7,
        // and 7 stays 7.
        int merged = ComposeUtils.mixBits(this.changed | 1);
        androidx.compose.foundation.contextmenu.b.c(this.text, this.enabled, this.colors, this.modifier, this.content, this.onDismiss, snapshot, merged);
        return Unit.INSTANCE;
    }
}
