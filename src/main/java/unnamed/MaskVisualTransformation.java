/*
 * Shows text-field input through a mask: each filter call hands the plain text and the four
 * settings fixed at construction to MaskedTextTransformer.applyMask and returns its
 * TransformedText.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.List;

import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle;

public final class MaskVisualTransformation implements VisualTransformation {
    public final String mask;
    public final List maskChars;
    public final boolean showMask;
    public final MaskStyle maskStyle;

    public MaskVisualTransformation(String mask, List maskChars, boolean showMask, MaskStyle maskStyle) {
        this.mask = mask;
        this.maskChars = maskChars;
        this.showMask = showMask;
        this.maskStyle = maskStyle;
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        // getClass() makes a null input throw NullPointerException; only the plain text is passed
        // on, so span styles on the input do not reach the mask.
        annotatedString.getClass();
        return MaskedTextTransformer.applyMask(annotatedString.getText(), this.mask, this.maskChars, this.showMask, this.maskStyle);
    }
}
