package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Text callback that applies the given text only while enabled. It reports whether it did.
 */
public final class TextFieldDecoratorCallback implements ValueCallback2 {
    public final boolean enabled;

    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorCallback(boolean enabled, TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        int kindValue = kind;
        boolean handled = true;
        TextFieldDecoratorModifierNode decoratorNode = node;
        boolean isEnabled = enabled;
        AnnotatedString annotatedString = (AnnotatedString)value;
        // When disabled, both branches return false and leave node.q untouched. kind 0 and every
        // other kind call different methods.
        switch (kindValue)
        {
        case 0:
            if (!isEnabled)
                handled = false;
            else
                decoratorNode.q.h(annotatedString);
            break;

        default:
            if (!isEnabled)
                handled = false;
            else
                TransformedTextFieldState.i(decoratorNode.q, annotatedString, null, false, 12);
            break;
        }
        return Boolean.valueOf(handled);
    }
}
