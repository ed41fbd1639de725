package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

public abstract class RectangleShapes {
    /**
     * One shared instance, created at class load.
     */
    public static final RectangleShapeKt$RectangleShape$1 instance = new RectangleShapeKt$RectangleShape$1();
}
