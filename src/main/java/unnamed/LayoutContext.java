/*
 * Gives layout code the layout direction, density and a packed long size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutContext {
    LayoutDirection getLayoutDirection();
    Density getDensity();

    long getSize();
}
