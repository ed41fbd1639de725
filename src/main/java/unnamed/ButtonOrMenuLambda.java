/*
 * A Compose content lambda that stores the arguments of a button call so Compose can call it again
 * on recomposition. Two constructors set variant, and the shared fields hold different types
 * depending on which constructor was used. For example, state is a Painter in one and a
 * ContextMenuState in the other, and content is a ButtonSize in one and a ValueFunction in the
 * other. invoke receives the Composer and forwards the painter-button arguments to
 * ButtonComposables.PainterButtonWithDefaults.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;

public final class ButtonOrMenuLambda implements Function2
{
    /**
     * Records which constructor filled the fields: 1 for the painter button, 0 for the context
     * menu.
     */
    public final int variant;
    public final Object content;
    public final int flags;
    public final boolean enabled;
    public final Modifier modifier;
    public final Object role;
    public final Object state;
    public final Object status;
    public final Function0 onAction;
    public final int changedFlags;

    /**
     * The field names do not match the values here: state holds the Painter and content holds the
     * ButtonSize, and invoke casts them back in that arrangement.
     */
    public ButtonOrMenuLambda(final Modifier modifier, final Painter painter, final boolean enabled, final ButtonStatus status, final ButtonSize content, final ButtonRole role, final Function0 noArgAction2, final int changedFlags, final int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.state = painter;
        this.enabled = enabled;
        this.status = status;
        this.content = content;
        this.role = role;
        this.onAction = noArgAction2;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    public ButtonOrMenuLambda(final ContextMenuState state, final Function0 onAction, final ValueFunction content, final Modifier modifier, final boolean enabled, final Function0 status, final ComposableLambdaImpl role, final int changedFlags, final int flags) {
        this.variant = 0;
        this.state = state;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.status = status;
        this.role = role;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        final int variant = this.variant;
        switch (variant) {
            // Case 0 (context menu; its constructor is called by nothing) moved to ButtonOrMenuLambdaLibInternals.java.
            default: {
                ((Integer)o2).getClass();
                // o2 is Compose's changed int and is only null-checked. Or-ing changedFlags with
                // 0x1 sets bit 0, as Compose restart lambdas do, so the call is treated as forced;
                // flags is passed through unchanged.
                ButtonComposables.PainterButtonWithDefaults(this.modifier, (Painter)this.state, this.enabled, (ButtonStatus)this.status, (ButtonSize)this.content, (ButtonRole)this.role, this.onAction, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.flags);
                break;
            }
        }
        o = Unit.INSTANCE;
        return o;
    }
}
