/*
 * Declares measuring text from two packed long values into a layout result.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public interface TextMeasurer extends androidx.compose.ui.unit.b {
    TextLayoutResult measureText(long first, long second);
}
