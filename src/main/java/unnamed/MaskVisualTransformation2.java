/*
 * A Compose VisualTransformation that hands the field's plain text to
 * MaskedTextTransformer.applyMask. It passes the mask, a one-item list holding '.', the hide flag
 * and the style along with the text. Only getText() is read, so any span styles on the input are
 * not passed on.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.collections.CollectionsKt;

import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle;

public final class MaskVisualTransformation2 implements VisualTransformation {
    public final String mask;
    public final boolean hideMaskedChars;
    public final MaskStyle maskStyle;

    public MaskVisualTransformation2(String mask, boolean hideMaskedChars, MaskStyle maskStyle) {
        this.mask = mask;
        this.hideMaskedChars = hideMaskedChars;
        this.maskStyle = maskStyle;
    }

    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        String text = annotatedString.getText();
        return MaskedTextTransformer.applyMask(text, this.mask, CollectionsKt.listOf('.'), this.hideMaskedChars, this.maskStyle);
    }
}
