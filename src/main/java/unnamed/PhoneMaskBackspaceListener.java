/*
 * Moves focus backwards through a four-field phone input: when DEL goes down in a field whose text
 * is null or blank, focus moves to the previous field and the cursor goes to that field's end.
 * Kind picks the pair: 0 moves from the second field to the first, 1 from the third to the second,
 * and any other kind from the fourth to the third. The listener returns true only when it moved
 * focus; otherwise the key is left for normal handling.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

import ru.zentevia.presentation.view.PhoneTextViewWithMask;

public final class PhoneMaskBackspaceListener implements View.OnKeyListener {
    public final int kind;
    /**
     * Holds the four group fields that the branches below read and refocus.
     */
    public final PhoneTextViewWithMask mask;

    public PhoneMaskBackspaceListener(PhoneTextViewWithMask phoneTextViewWithMask, int i) {
        this.kind = i;
        this.mask = phoneTextViewWithMask;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z = false;
        // Only key-down acts, so one press of DEL moves focus once.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return z;
        }
        switch (this.kind) {
            case 0:
                EditText secondGroup = this.mask.secondGroup;
                EditText firstGroup = this.mask.firstGroup;
                Editable text = secondGroup.getText();
                // Whitespace-only text counts as empty here, so a field holding only spaces also
                // hands focus back.
                if (text == null || StringsKt.isBlank(text)) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        firstGroup.requestFocus();
                        // Setting the selection at the text length puts the cursor after the last
                        // character, e.g. position 3 for "123".
                        firstGroup.setSelection(firstGroup.getText().length());
                        // Returning true marks the key event as handled by this listener.
                        z = true;
                    }
                }
                return z;
            case 1:
                EditText thirdGroup = this.mask.thirdGroup;
                EditText secondGroup2 = this.mask.secondGroup;
                Editable text2 = thirdGroup.getText();
                if (text2 == null || StringsKt.isBlank(text2)) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        secondGroup2.requestFocus();
                        secondGroup2.setSelection(secondGroup2.getText().length());
                        z = true;
                    }
                }
                return z;
            default:
                EditText fourthGroup = this.mask.fourthGroup;
                EditText thirdGroup2 = this.mask.thirdGroup;
                Editable text3 = fourthGroup.getText();
                if (text3 == null || StringsKt.isBlank(text3)) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        thirdGroup2.requestFocus();
                        thirdGroup2.setSelection(thirdGroup2.getText().length());
                        z = true;
                    }
                }
                return z;
        }
    }
}
