/*
 * Keeps every argument of one DialogComposables.Dialog call so that Compose can replay it when the
 * scope must recompose. The constructor only stores the values. invoke ignores the Integer it is
 * given, passes the stored values with the composer it receives, and routes the stored changed
 * flags through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DialogComposables.Dialog: runs Dialog again with the arguments it was first
 * called with (changed with its force bit set, defaults unchanged).
 */
public final class DialogRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Function0 confirmListener;
    private final Function0 cancelListener;
    private final Function0 dismissListener;
    private final String title;
    private final String text;
    private final String confirmText;
    private final String cancelText;
    /**
     * Change flags of the first call; they are only read in invoke, never altered in place.
     */
    private final int changed;
    private final int defaults;

    public DialogRestartLambda(Function0 confirmListener, Function0 cancelListener, Function0 dismissListener, String title, String text, String confirmText, String cancelText, int changed, int defaults) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.dismissListener = dismissListener;
        this.title = title;
        this.text = text;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets the lowest bit and leaves every other stored flag as it was.
        DialogComposables.Dialog(confirmListener, cancelListener, dismissListener, title, text, confirmText, cancelText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
