/*
 * Renders a button-like row inside ZenteviaTheme when called with slot content, a Composer and
 * change flags. It first decides whether to recompose or skip. When it recomposes, it picks an
 * optional leading watch icon, a fixed right-arrow trailing icon and a text color. It then hands
 * these, along with the stored enabled flag, state supplier, label and hint, to
 * PainterTextRowLayout.showPainterTextRow. Nothing is cached between calls except what the
 * composer itself remembers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.icons.Icons;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

public final class ButtonContentLambda implements Function3 {
    public final boolean showLeadingIcon;
    public final boolean showTrailingIcon;

    public final boolean enabled;
    public final Function0 state;
    public final String label;
    public final String hint;

    public ButtonContentLambda(boolean showLeadingIcon, boolean showTrailingIcon, boolean enabled, Function0 state, String label, String hint) {
        this.showLeadingIcon = showLeadingIcon;
        this.showTrailingIcon = showTrailingIcon;
        this.enabled = enabled;
        this.state = state;
        this.label = label;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        Function2 content = (Function2) object1;
        Composer composer = (Composer) object2;
        int changed = ((Integer) object3).intValue();
        // Dereferences content, so a null content argument fails here with NullPointerException
        // before any composition work.
        content.getClass();
        // When the caller has not yet classified content (both bits of 6 clear), the composer is
        // asked: 4 marks it changed, 2 marks it the same as last time.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changedInstance(content) ? 4 : 2;
        }
        // The call skips only when changed & 0x13 equals exactly 18. For example, changed = 18
        // skips, while 20 (18 & ... gives 16) and 19 (force bit set) both compose.
        boolean shouldCompose = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, force)) {
            ZenteviaTheme zenteviaTheme = ZenteviaTheme.INSTANCE;
            zenteviaTheme.getClass();
            Modifier modifier = androidx.compose.foundation.layout.b.o(Modifier.i0,
                    ZenteviaTheme.getDimens(composerImpl).getContentPadding());
            Painter leadingPainter;
            // Each branch opens its own replace-group key, so the composer keeps icon and no-icon
            // output apart; without the icon the leading painter is null.
            if (this.showLeadingIcon) {
                composerImpl.startReplaceGroup(-1062523295);
                Icons icons = Icons.INSTANCE;
                icons.getClass();
                leadingPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_watch, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1421533832);
                composerImpl.endReplaceGroup();
                leadingPainter = null;
            }
            Icons icons2 = Icons.INSTANCE;
            icons2.getClass();
            // The trailing arrow painter is loaded on every recomposition, whatever
            // showTrailingIcon says; that flag only chooses the text color below.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composerImpl, 0);
            long color;
            if (this.showTrailingIcon) {
                composerImpl.startReplaceGroup(-1062513175);
                color = ZenteviaTheme.getColors(composerImpl).getPrimaryText();
            } else {
                composerImpl.startReplaceGroup(-1062511604);
                color = ZenteviaTheme.getColors(composerImpl).getSecondaryText();
            }
            // This single endReplaceGroup closes whichever of the two groups the branch above
            // started, so both paths stay balanced.
            composerImpl.endReplaceGroup();
            ComposableLambdaImpl composableLambdaImpl = ComposeUtils.rememberComposableLambda(415538990,
                    new SwitchingFunction2(1, content), composerImpl);
            // All inputs converge here; the last argument is the change-flags value handed to the
            // row.
            PainterTextRowLayout.showPainterTextRow(modifier, this.enabled, leadingPainter, painter, this.state, this.label, color, this.hint, composableLambdaImpl, composerImpl, 100663296);
        } else {
            // On the skip path nothing is emitted and the composer reuses the previous output of
            // this group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
