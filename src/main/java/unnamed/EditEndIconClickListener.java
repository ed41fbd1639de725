/*
 * Click handler for an LmTextEdit's end icon. Action 0 toggles whether the input is masked as a
 * password and swaps the icon; any other action clears the input text.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ru.zentevia.core.design_system.textField.LmTextEdit;

public final class EditEndIconClickListener implements View.OnClickListener {

    public final int action;
    public final LmTextEdit edit;

    public EditEndIconClickListener(LmTextEdit lmTextEdit, int i) {
        this.action = i;
        this.edit = lmTextEdit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LmTextEdit lmTextEdit = this.edit;
        switch (this.action) {
            case 0:
                int defaultValue = LmTextEdit.defaultValue;
                TextView inputView = lmTextEdit.inputView;
                inputView.getClass();
                // The caret position is saved first and restored after the transformation change
                // so the cursor stays where the user left it.
                lmTextEdit.savedState = inputView.getSelectionStart();
                boolean isPasswordEdit = lmTextEdit.passwordEdit;
                lmTextEdit.passwordEdit = !isPasswordEdit;
                // isPasswordEdit holds the old state: false means the field is switching to masked
                // mode with a PasswordTransformationMethod, and true switches back to plain text
                // with a different icon resource.
                if (!isPasswordEdit) {
                    lmTextEdit.setEndIcon(2131231044);
                    TextView textView = lmTextEdit.inputView;
                    if (textView != null) {
                        textView.setTransformationMethod(new PasswordTransformationMethod());
                    }
                } else {
                    lmTextEdit.setEndIcon(2131231045);
                    TextView textView2 = lmTextEdit.inputView;
                    if (textView2 != null) {
                        textView2.setTransformationMethod(null);
                    }
                }
                EditText editText = lmTextEdit.inputView;
                editText.getClass();
                // Restoring the selection needs a non-null inputView; getClass throws
                // NullPointerException otherwise.
                editText.setSelection(lmTextEdit.savedState);
                return;
            default:
                // Throws NullPointerException when inputView is null instead of silently skipping
                // the clear.
                lmTextEdit.inputView.getClass();
                lmTextEdit.inputView.setText("");
                return;
        }
    }
}
