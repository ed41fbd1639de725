/*
 * Text field configuration that caps text at a fixed number of characters. The transform step cuts
 * any longer buffer down to its first maxLength characters, while no keyboard options are supplied
 * and the semantics hook does nothing.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;

public final class MaxLengthTransformation implements TextFieldConfig {
    public final int maxLength;

    public MaxLengthTransformation(int i) {
        this.maxLength = i;
    }

    @Override // unnamed.TextFieldConfig
    public final KeyboardOptions getKeyboardOptions() {
        return null;
    }

    @Override // unnamed.TextFieldConfig
    public final void setTransformation(SemanticsScope semanticsScope) {
    }

    @Override // unnamed.TextFieldConfig
    public final void transform(TextFieldBuffer textFieldBuffer) {
        PartialGapBuffer partialGapBuffer = textFieldBuffer.c;
        // Text at or under the limit is returned from unchanged.
        if (partialGapBuffer.length() <= this.maxLength) {
            return;
        }
        int length = partialGapBuffer.length();
        int i = this.maxLength;
        if (i >= 0) {
            // Replaces the whole content with its prefix; for example, a limit of 5 turns a
            // 7-character text into its first 5 characters.
            textFieldBuffer.c(0, length, partialGapBuffer.subSequence(0, i > partialGapBuffer.length() ? partialGapBuffer.length() : i));
        } else {
            // A negative limit lands here for any text, because every length exceeds it, and
            // raises an argument error that names the requested count.
            ProfileSubscriptionsBridge.throwIllegalArgumentWithValue(ComposeUtils2.concatIntStrings(i, "Requested character count ", " is less than zero."));
        }
    }
}
