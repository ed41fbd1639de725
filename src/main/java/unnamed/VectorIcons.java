package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds one mutable static ImageVector, null until something assigns it.
 */
public abstract class VectorIcons {
    public static ImageVector icon;
}
