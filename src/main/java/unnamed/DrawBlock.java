/*
 * Callback that draws into a Compose layout node's draw scope.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

public interface DrawBlock {

    public void draw(LayoutNodeDrawScope scope);
}
