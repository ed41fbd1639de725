package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

/**
 * Passes two values from the draw scope's B0() result into the given GraphicsLayer's c method.
 */
public abstract class LayerDrawUtil {
    public static final void drawLayer(androidx.compose.ui.graphics.drawscope.a drawScope, GraphicsLayer graphicsLayer) {
        graphicsLayer.c(drawScope.B0().a(), drawScope.B0().b);
    }
}
