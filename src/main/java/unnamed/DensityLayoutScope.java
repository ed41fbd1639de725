/*
 * Compose density scope that also exposes layout direction and a compact flag.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface DensityLayoutScope extends androidx.compose.ui.unit.Density {
    LayoutDirection getLayoutDirection();

    boolean isCompact();
}
