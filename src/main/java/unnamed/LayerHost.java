/*
 * Exposes a replaceable GraphicsLayer through a getter and setter, together with a LayerScope.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public interface LayerHost {
    GraphicsLayer getLayer();

    LayerScope getScope();

    void setLayer(GraphicsLayer graphicsLayer);
}
