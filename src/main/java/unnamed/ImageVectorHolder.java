/*
 * A single static ImageVector slot shared process-wide, which stays null until some code assigns
 * it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolder {
    public static ImageVector vector;
}
