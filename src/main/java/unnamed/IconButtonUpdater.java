/*
 * Keeps every argument of one IconButton call so that Compose can run that call again when its
 * scope is invalidated. invoke receives the Composer and calls IconButton once more with the same
 * values. The two int fields keep the changed flags of the first call and pass through
 * updateChangedFlags before they are reused. Nothing here reads or alters the arguments; the
 * object only carries them.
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
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition;

/** Restart lambda of ZenteviaButtons.IconButton: calls it again with the captured arguments. */
public final class IconButtonUpdater implements Function2 {
    /**
     * All fields are final and set once in the constructor, so every rerun gets the same
     * references and values as the call that built this object.
     */
    public final String text;
    public final Modifier modifier;
    public final Painter painter;
    public final String iconUrl;
    public final boolean enabled;
    public final boolean swapPainter;
    public final IconPosition iconPosition;
    public final ButtonStatus buttonStatus;
    public final ButtonSize buttonSize;
    public final ButtonRole buttonStyle;
    /**
     * onClick is only handed back to IconButton and is never called here.
     */
    public final Function0 onClick;
    /**
     * The flags for IconButton's parameters are split over changed and changed1, and both go back
     * in the same order.
     */
    public final int changed;
    public final int changed1;

    public IconButtonUpdater(String text, Modifier modifier, Painter painter, String iconUrl, boolean enabled,
            boolean swapPainter, IconPosition iconPosition, ButtonStatus buttonStatus, ButtonSize buttonSize,
            ButtonRole buttonStyle, Function0 onClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.painter = painter;
        this.iconUrl = iconUrl;
        this.enabled = enabled;
        this.swapPainter = swapPainter;
        this.iconPosition = iconPosition;
        this.buttonStatus = buttonStatus;
        this.buttonSize = buttonSize;
        this.buttonStyle = buttonStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // OR-ing 1 into changed sets the lowest bit, which Compose reads as a forced run, so the
        // body runs again and is not skipped. changed1 goes through without that bit.
        ZenteviaButtons.IconButton(text, modifier, painter, iconUrl, enabled, swapPainter, iconPosition, buttonStatus,
                buttonSize, buttonStyle, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        // Function2 has to return an Object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
