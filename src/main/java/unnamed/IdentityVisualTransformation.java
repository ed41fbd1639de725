/*
 * Implements VisualTransformationFactory: transform wraps the incoming AnnotatedString,
 * unmodified, in a new TransformedText paired with OffsetMapping.Companion.b. It keeps no state
 * between calls.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Leaves the text unchanged and maps offsets one to one.
 */
public final class IdentityVisualTransformation implements VisualTransformationFactory
{
    /**
     * Called with the field's current text, and the result depends only on that argument.
     */
    @Override
    public final TransformedText transform(final AnnotatedString text)
    {
        VisualTransformation.Companion companion = VisualTransformation.Companion.a;
        TextOffsetMapping.Companion.getClass();
        TextOffsetMapping identity = OffsetMapping.Companion.b;
        final TransformedText transformedText = new TransformedText(text, identity);
        return transformedText;
    }
}
