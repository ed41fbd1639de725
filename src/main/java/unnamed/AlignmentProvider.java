/*
 * Declares aligning a packed size within packed space for a layout direction.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentProvider {
    public static final Alignment.Companion alignment = Alignment.Companion;

    long align(long size, long space, LayoutDirection layoutDirection);
}
