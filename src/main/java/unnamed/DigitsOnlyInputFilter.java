/*
 * Rejects any text insertion that contains a non-digit and leaves digit-only input unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import ru.zentevia.presentation.fragment.shop.edit.textFields.TextFieldEditFragment;

public final class DigitsOnlyInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        TextFieldEditFragment.Companion companion = TextFieldEditFragment.Companion;
        // The whole source is scanned, not just start to end: "123" returns null and is kept,
        // while "12a" returns "" and drops the entire insertion. An empty source skips the loop
        // and is accepted.
        int length = source.length() - 1;
        if (length >= 0) {
            int index = 0;
            while (true) {
                if (!Character.isDigit(source.charAt(index))) {
                    return "";
                }
                if (index == length) {
                    break;
                }
                index++;
            }
        }
        return null;
    }
}
