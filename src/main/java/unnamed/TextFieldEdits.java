/*
 * Helpers that edit a Compose TextFieldBuffer. deleteRange removes a span and shifts the old
 * selection to match. replaceChangedText trims the shared prefix and suffix so that only the
 * differing middle is replaced, then sets a collapsed range after the replacement.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRange;

public abstract class TextFieldEdits {

    /**
     * Deletes the text between {@code start} and {@code end} (in either order) and adjusts the
     * buffer's selection to the deletion, clearing it when it collapses.
     */
    public static final void deleteRange(TextFieldBuffer buffer, int start, int end) {
        TextRange originalSelection = buffer.f;
        int minimum = Math.min(start, end);
        int maximum = Math.max(start, end);
        buffer.d(minimum, maximum, "", 0, 0);

        if (originalSelection != null) {
            long a7 = AppUtilsKt.adjustRange(minimum, maximum, 0, originalSelection.a);
            if (TextRange.e(a7)) {
                buffer.f(null);
                return;
            }
            buffer.e(TextRange.h(a7), TextRange.g(a7), null);
        }
    }

    /**
     * Replaces start to end, in either order, touching only the characters that differ. For
     * example, with buffer hello, range 0 to 5 and replacement help!, the prefix hel is shared and
     * there is no shared suffix, so only lo at 3 to 5 becomes p!.
     */
    public static final void replaceChangedText(TextFieldBuffer buffer, int start, int end, CharSequence replacement) {
        PartialGapBuffer partialGapBuffer = buffer.c;
        int newStart = Math.min(start, end);
        int newEnd = Math.max(start, end);
        int sharedPrefixLength = 0;
        int prefixLength = newStart;

        // Skip the common prefix and suffix so only the changed part is replaced
        while (prefixLength < newEnd && sharedPrefixLength < replacement.length()
                && replacement.charAt(sharedPrefixLength) == partialGapBuffer.charAt(prefixLength)) {
            ++sharedPrefixLength;
            ++prefixLength;
        }

        int sharedSuffixLength = replacement.length();
        int suffixStart = newEnd;

        // The suffix scan stops at the end of the prefix, so the two trimmed parts never overlap.
        while (suffixStart > prefixLength && sharedSuffixLength > sharedPrefixLength
                && replacement.charAt(sharedSuffixLength - 1) == partialGapBuffer.charAt(suffixStart - 1)) {
            --sharedSuffixLength;
            --suffixStart;
        }

        // When nothing differs, no replacement is made.
        if (prefixLength == suffixStart && sharedPrefixLength == sharedSuffixLength) {
            buffer.f(null);
            buffer.h = null;
        } else {
            buffer.c(prefixLength, suffixStart, replacement.subSequence(sharedPrefixLength, sharedSuffixLength));
        }

        // The collapsed range sits at newStart plus the full replacement length, even when only
        // part of it was rewritten: 0 plus 5 gives 5 in the example.
        int updatedPosition = replacement.length() + newStart;
        buffer.g(AppUtils.packRange(updatedPosition, updatedPosition));
    }
}
