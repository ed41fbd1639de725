/*
 * Takes an Animatable, reads its current value through e as a float, passes that float to the
 * graphics layer's h, and then invokes the item animation's c_2. Both mode branches run the same
 * steps.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;

public final class LayerAnimationCallback implements OneArgAction {
    public final int mode;
    public final GraphicsLayer graphicsLayer;
    public final LazyLayoutItemAnimation itemAnimation;

    public LayerAnimationCallback(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation itemAnimation, int mode) {
        this.mode = mode;
        this.graphicsLayer = graphicsLayer;
        this.itemAnimation = itemAnimation;
    }

    @Override
    public final Object invoke(Object value) {
        Animatable animatable = (Animatable) value;
        int mode = this.mode;
        LazyLayoutItemAnimation lazyLayoutItemAnimation = this.itemAnimation;
        GraphicsLayer graphicsLayer = this.graphicsLayer;
        switch (mode) {
            case 0: {
                // The value is cast to Number, so any boxed numeric type works; a value that is
                // not a number throws ClassCastException.
                float floatValue = ((Number) animatable.e()).floatValue();
                graphicsLayer.h(floatValue);
                // c_2 runs only after the layer has received the new value.
                lazyLayoutItemAnimation.c_2.invoke();
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = ((Number) animatable.e()).floatValue();
                graphicsLayer.h(floatValue);
                lazyLayoutItemAnimation.c_2.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
