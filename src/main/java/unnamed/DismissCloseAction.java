/*
 * Wraps a focus manager so that any keyboard action it is attached to drops focus from the focused
 * element.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

/**
 * Keyboard action callback whose every kind does the same thing: it clears focus through the
 * stored focus manager and returns Unit.
 */
public final class DismissCloseAction implements ValueFunction {
    /**
     * Picks a switch branch only. Every branch has the same body, so any value gives the same
     * result.
     */
    public final int kind;
    public final FocusManager focusManager;

    public DismissCloseAction(FocusManager focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // The cast runs before the switch, so an argument that is not a KeyboardActionScope throws
        // ClassCastException for every kind.
        KeyboardActionScope scope = (KeyboardActionScope) p0;
        switch (kind) {
            case 0:
                // A null scope throws NullPointerException here, before focus is touched.
                scope.getClass();
                // false means the clear is not forced, so an element that refuses to give up focus
                // can keep it.
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 1:
                scope.getClass();
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 2:
                scope.getClass();
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 3:
                scope.getClass();
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                scope.getClass();
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
