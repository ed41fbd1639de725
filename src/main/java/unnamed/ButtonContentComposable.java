/*
 * Holds every argument of one PainterButton call so that its recompose scope can run that call
 * again by itself. Compose invokes it with a composer and a flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;

/** Restart lambda of ZenteviaButtons.PainterButton: calls it again with the captured arguments. */
public final class ButtonContentComposable implements Function2 {
    public final Modifier modifier;
    public final Painter painter;
    public final boolean enabled;
    public final ButtonStatus status;
    public final ButtonSize size;
    public final ButtonRole role;
    public final Function0 onClick;
    /**
     * These are the caller's flags as first received, saved for each restart.
     */
    public final int changed;

    public ButtonContentComposable(Modifier modifier, Painter painter, boolean enabled, ButtonStatus status, ButtonSize size,
            ButtonRole role, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.painter = painter;
        this.enabled = enabled;
        this.status = status;
        this.size = size;
        this.role = role;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The incoming flags argument is only cast, which checks its type. The saved changed value is
     * what gets used.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changed | 1 sets bit 0, which forces the restarted call to run instead of skipping; a
        // saved 6 becomes 7. updateChangedFlags then adjusts the other bits for the restart.
        ZenteviaButtons.PainterButton(modifier, painter, enabled, status, size, role, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
