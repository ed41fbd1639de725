/*
 * Computes an int offset from a size, a space and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator {
    int computeOffset(int size, int space, LayoutDirection layoutDirection);
}
