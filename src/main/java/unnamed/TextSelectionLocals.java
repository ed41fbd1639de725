/*
 * Holds the composition local for text selection colors and a default TextSelectionColors value
 * built once in the static initializer.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public abstract class TextSelectionLocals {
    public static final DynamicProvidableCompositionLocal LocalTextSelectionColors = androidx.compose.runtime.c.d(new SelectionColorsProvider(0));

    public static final TextSelectionColors DefaultTextSelectionColors;

    static {
        long jColor = ColorUtils.color(4282550004L);
        // The handle color is jColor as it is; the background color is Color.c applied to 0.4f and
        // the same color.
        DefaultTextSelectionColors = new TextSelectionColors(jColor, Color.c(0.4f, jColor), null);
    }
}
