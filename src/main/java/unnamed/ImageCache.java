/*
 * Holds one shared ImageVector in a mutable static field, null until assigned.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageCache {
   public static ImageVector icon;
}
