/*
 * Builds TransformedText for masked input. It walks the mask, copies positions that hold one of
 * maskCharacters, and fills every other position with the next raw character. It then appends the
 * unused end of the mask. The offset mapping is built from the same mask, characters and raw text.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.input.TransformedText;

import java.util.Iterator;
import java.util.List;

import ru.zentevia.core.compose_design_system.components.input.common.UniversalTransformedTextKt$universalTransformedText$offsetMapping$1;
import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle;

public abstract class MaskedTextTransformer {
    public static final TransformedText applyMask(String rawText, String mask, List maskCharacters, boolean isPlaceholderShown, MaskStyle style) {
        // When isPlaceholderShown is false, both spans use style.d; otherwise the typed part uses
        // style.b and the appended tail uses style.c.
        long placeholderColor = style.d;
        UniversalTransformedTextKt$universalTransformedText$offsetMapping$1 offsetMapping = new UniversalTransformedTextKt$universalTransformedText$offsetMapping$1(false, mask, maskCharacters, rawText);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        builder.h(new SpanStyle(isPlaceholderShown ? style.b : placeholderColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
        int length = mask.length();
        int i = 0;
        // Mask characters are copied as is, every other position takes the next raw character
        loop0: for (int i2 = 0; i2 < length; i2++) {
            Iterator it = maskCharacters.iterator();
            while (it.hasNext()) {
                char charValue = ((Character) it.next()).charValue();
                char charAt = mask.charAt(i2);
                if (charAt == charValue) {
                    builder.a_4.append(charValue);
                    continue loop0;
                }
            }
            // Stops at the first free position after the raw text runs out, so literal mask
            // characters right after the last typed character are still copied.
            if (rawText.length() == i) {
                break;
            }
            builder.a_4.append(rawText.charAt(i));
            i++;
        }
        builder.h(new SpanStyle(isPlaceholderShown ? style.c : placeholderColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
        // Example: mask "+7 ___" with characters '+', '7' and space and raw text "12" builds "+7
        // 12", leaving one position, so substring(5) appends "_" after the second style.
        if (mask.length() - builder.a_4.length() > 0) {
            int length2 = mask.length() - builder.a_4.length();
            if (length2 < 0) {
                ProfileSubscriptionsBridge.throwIllegalArgumentWithValue(ComposeUtils2.concatIntStrings(length2, "Requested character count ", " is less than zero."));
                return null;
            }
            int length3 = mask.length();
            if (length2 > length3) {
                length2 = length3;
            }
            String substring = mask.substring(length3 - length2);
            builder.d(substring);
        }
        return new TransformedText(builder.i(), offsetMapping);
    }
}
