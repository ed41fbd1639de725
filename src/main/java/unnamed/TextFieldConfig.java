/*
 * Contract for text field behaviour: a hook that takes a SemanticsScope, an in-place transform
 * over a TextFieldBuffer, and the keyboard options to use.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;

public interface TextFieldConfig {
    /**
     * DEFAULT_TRANSFORMATION holds InputTransformation.Companion.b and is shared by every
     * implementation.
     */
    public static final InputTransformation.Companion DEFAULT_TRANSFORMATION = InputTransformation.Companion.b;

    public void setTransformation(SemanticsScope semanticsScope);

    /**
     * Returns nothing, so any change is made by editing the given buffer itself.
     */
    public void transform(TextFieldBuffer textFieldBuffer);

    public KeyboardOptions getKeyboardOptions();
}
