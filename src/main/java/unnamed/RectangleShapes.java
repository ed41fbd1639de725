/*
 * Holds one Compose rectangle Shape, fetched at class load and shared; FullWidthLine passes it
 * along with its color.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class RectangleShapes {
    public static final Shape instance = RectangleShapeKt.getRectangleShape();
}
