/*
 * Declares a factory that produces an InnerShadowRenderer from an outline factory, a long size, a
 * layout direction, a draw scope and a Shadow, and exposes the provider companion.
 */
package unnamed;

import androidx.compose.ui.graphics.shadow.InnerShadowRenderer;
import androidx.compose.ui.graphics.shadow.InnerShadowRendererProvider;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.unit.LayoutDirection;

public interface InnerShadowRendererFactory {
    public static final InnerShadowRendererProvider.Companion companion = InnerShadowRendererProvider.Companion.a;

    InnerShadowRenderer createRenderer(OutlineFactory outlineFactory, long size, LayoutDirection layoutDirection, androidx.compose.ui.graphics.drawscope.a drawScope, Shadow shadow);
}
