/*
 * Packs the icon position, icon URL, painter, size and label into a Compose content lambda. Each
 * time the composer invokes it, it either draws IconButtonRow with these captured values or skips
 * the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition;

/** Content lambda of ZenteviaButtons.IconButton: the icon and label row (IconButtonRow). */
public final class IconButtonContent implements Function2 {
    public final IconPosition iconPosition;
    public final String iconUrl;
    public final Painter painter;
    public final ButtonSize buttonSize;
    public final String text;

    public IconButtonContent(IconPosition iconPosition, String iconUrl, Painter painter, ButtonSize buttonSize, String text) {
        this.iconPosition = iconPosition;
        this.iconUrl = iconUrl;
        this.painter = painter;
        this.buttonSize = buttonSize;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // The first argument is false only when the low two bits equal 2; flags 2 lets the
        // composer skip, while 0, 1 or 3 force drawing.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The trailing 0 marks no argument as known-unchanged, so IconButtonRow checks each
            // one itself.
            IconButtonRowKt.IconButtonRow(iconPosition, iconUrl, painter, buttonSize, text, c, 0);
        } else {
            // Skipping keeps the previously drawn row.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
