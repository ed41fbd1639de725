/*
 * Maps a text offset, given a TextMeasurer and the annotated text.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public interface OffsetTransformer {
    long transformOffset(TextMeasurer textMeasurer, long offset, AnnotatedString text);

    @Override
    int hashCode();
}
