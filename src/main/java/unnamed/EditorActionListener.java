/*
 * Handles editor actions for an LmTextEdit. On action 6 it clears the input view's focus and hides
 * the soft keyboard, then consumes the event. Other actions return false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import ru.zentevia.core.design_system.textField.LmTextEdit;

public final class EditorActionListener
    implements TextView.OnEditorActionListener {
    public final LmTextEdit textEdit;

    public EditorActionListener(LmTextEdit lmTextEdit) {
        this.textEdit = lmTextEdit;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        // 6 is the "done" IME action: drop focus and hide the keyboard
        if (i2 == 6) {
            LmTextEdit lmTextEdit = this.textEdit;
            View inputView = lmTextEdit.inputView;
            // Throws NullPointerException if the input view is null, before anything else changes.
            inputView.getClass();
            // Focus is dropped before the keyboard is hidden, and even when no input method
            // manager is present.
            inputView.clearFocus();
            InputMethodManager inputMethodManager = lmTextEdit.inputMethodManager;
            // With a null manager, focus is still cleared but the keyboard is left as it is.
            if (inputMethodManager != null) {
                View inputView2 = lmTextEdit.inputView;
                inputView2.getClass();
                // Uses the window token of the same input view. The flag 0 passes no extra hide
                // options.
                inputMethodManager.hideSoftInputFromWindow(inputView2.getWindowToken(), 0);
            }
            // Returning true consumes the action.
            return true;
        }
        int style = LmTextEdit.DEFAULT_STYLE;
        // Returning false leaves the action to the TextView's own handling.
        return false;
    }
}
