/*
 * A node component that draws into a layout node's draw scope and can be invalidated.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

public interface DrawingLayoutModifier extends NodeComponent {
    public abstract void onDraw(LayoutNodeDrawScope scope);

    public abstract void invalidate();
}
