/*
 * Captures every argument of one Button call so the call can be replayed later with a new
 * Composer. invoke runs ButtonKt.Button again with the stored values, recomputes the first two
 * changed-flag words and returns Unit, matching the Function2 shape Compose uses for restart
 * lambdas.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition;

public final class ButtonComposable2 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Painter icon;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean loading;
    public final IconPosition iconPosition;
    public final ButtonStatus status;
    public final ButtonSize size;
    public final ButtonRole role;
    public final Function0 onClick;
    /**
     * These three words are stored as received at construction; invoke derives the flags it passes
     * from them and ignores the Composer's own changed argument.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ButtonComposable2(String text, Modifier modifier, Painter icon, String contentDescription, boolean enabled, boolean loading, IconPosition iconPosition, ButtonStatus status, ButtonSize size, ButtonRole role, Function0 onClick, int changedFlags, int changedFlags2, int changedFlags3) {
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.loading = loading;
        this.iconPosition = iconPosition;
        this.status = status;
        this.size = size;
        this.role = role;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 before updateChangedFlags makes the replayed Button call re-execute
        // instead of skipping; for example, a stored 0b0110 becomes 0b0111 before conversion. The
        // changed argument above is only cast and null-checked, and its value is never used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // changedFlags3 is passed through untouched, unlike the two words above.
        ButtonKt.Button(this.text, this.modifier, this.icon, this.contentDescription, this.enabled, this.loading, this.iconPosition, this.status, this.size, this.role, this.onClick, composer, changed, changed2, this.changedFlags3);
        return Unit.INSTANCE;
    }
}
