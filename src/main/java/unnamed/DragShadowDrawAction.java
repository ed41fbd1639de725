/*
 * Draws the graphics layer cached in a drag-shadow callback into a draw scope. `kind` picks the
 * scope type. Kind 0 uses a `ShadowDrawScope` and passes field `a` as is. Any other kind uses a
 * Compose draw scope and first checks that a layer has been cached.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;

public final class DragShadowDrawAction implements ValueFunction {

    public final int kind;
    public final CacheDrawScopeDragShadowCallback callback;

    public DragShadowDrawAction(CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback, int i) {
        this.kind = i;
        this.callback = cacheDrawScopeDragShadowCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback = this.callback;
        switch (i) {
            case 0: {
                ShadowDrawScope drawScope = (ShadowDrawScope) obj;
                GraphicsLayer graphicsLayer = cacheDrawScopeDragShadowCallback.a;
                LayerDrawUtil.DrawLayer(drawScope, graphicsLayer);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) obj;
                GraphicsLayer graphicsLayer2 = cacheDrawScopeDragShadowCallback.a;
                // The layer is present only after the drag source has drawn into the cache;
                // otherwise the message goes to `throwIllegalState`.
                if (graphicsLayer2 != null) {
                    LayerDrawUtil.DrawLayer(drawScope, graphicsLayer2);
                    return Unit.INSTANCE;
                }
                ComposePrimitives.throwIllegalState("No cached drag shadow. Check if the drag source node was rendered first");
                // Null is returned only if that call comes back.
                return null;
            }
        }
    }
}
