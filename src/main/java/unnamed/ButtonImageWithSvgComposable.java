package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;

/**
 * Restart lambda of ZenteviaButtons.ButtonImage: calls it again with the captured arguments. kind
 * is the lambda number the caller passes (3); this class has only that form.
 */
public final class ButtonImageWithSvgComposable implements Function2 {
    public final ButtonSize size;
    public final Painter painter;
    public final String iconUrl;
    public final int changed;
    public final int kind;

    public ButtonImageWithSvgComposable(ButtonSize size, Painter painter, String iconUrl, int changed, int kind) {
        this.size = size;
        this.painter = painter;
        this.iconUrl = iconUrl;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ZenteviaButtons.ButtonImage(size, painter, iconUrl, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
