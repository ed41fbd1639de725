/*
 * Function0 that performs one semantics action on a core text field node, chosen by the kind fixed
 * at construction. Kinds 0 and 4 delegate to NodeLookup.performAction and return Unit.INSTANCE.
 * Kinds 1, 2, 3, 5 and 6 call into the node's fields and return Boolean true. Any other kind runs
 * the focus-or-keyboard step and also returns true.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;

public final class TextFieldFocusAction implements Function0 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldFocusAction(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int kind) {
        this.kind = kind;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        switch (kind) {
            // Callers must handle two result types: Unit for kinds 0 and 4, and Boolean for every
            // other kind.
            case 0:
                NodeLookup.performAction(coreTextFieldSemanticsModifierNode);
                return Unit.INSTANCE;
            case 1:
                coreTextFieldSemanticsModifierNode.x.i(true);
                return Boolean.valueOf(true);
            case 2:
                coreTextFieldSemanticsModifierNode.x.e(true);
                return Boolean.valueOf(true);
            case 3:
                coreTextFieldSemanticsModifierNode.x.g();
                return Boolean.valueOf(true);
            case 4:
                NodeLookup.performAction(coreTextFieldSemanticsModifierNode);
                return Unit.INSTANCE;
            case 5:
                coreTextFieldSemanticsModifierNode.x.t();
                return Boolean.valueOf(true);
            case 6:
                // The value handed to the state's callback is built from a node field through
                // ImeAction.a; the callback's own return value is discarded.
                coreTextFieldSemanticsModifierNode.s.w.invoke(ImeAction.a(coreTextFieldSemanticsModifierNode.y.e));
                return Boolean.valueOf(true);
            default:
                LegacyTextFieldState legacyTextFieldState = coreTextFieldSemanticsModifierNode.s;
                FocusRequester focusRequester = coreTextFieldSemanticsModifierNode.z;
                boolean t = coreTextFieldSemanticsModifierNode.t;
                // Request focus when unfocused, otherwise show the keyboard if allowed.
                if (!legacyTextFieldState.b()) {
                    FocusRequester.c(focusRequester);
                } else if (!t) {
                    // The controller may be null, and then this branch does nothing; when the
                    // state check passes and t is true, nothing happens either, yet true is still
                    // returned.
                    KeyboardController keyboardController = legacyTextFieldState.c_2;
                    if (keyboardController != null) {
                        ((DelegatingSoftwareKeyboardController) keyboardController).b();
                    }
                }
                return Boolean.valueOf(true);
        }
    }
}
