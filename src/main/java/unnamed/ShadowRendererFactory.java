/*
 * Factory contract that builds a DropShadowRenderer from a color scheme, a long density, a layout
 * direction, a draw scope and a Shadow.
 */
package unnamed;

import androidx.compose.ui.graphics.shadow.DropShadowRenderer;
import androidx.compose.ui.graphics.shadow.DropShadowRendererProvider;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.unit.LayoutDirection;

public interface ShadowRendererFactory {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * companion reference.
     */
    DropShadowRendererProvider.Companion companion = DropShadowRendererProvider.Companion.a;

    DropShadowRenderer createRenderer(
            ColorScheme colorScheme,
            long density,
            LayoutDirection layoutdirection,
            androidx.compose.ui.graphics.drawscope.a drawscope,
            Shadow shadow
    );
}
