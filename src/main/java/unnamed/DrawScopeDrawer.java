/*
 * A StyledModifier that draws itself into a LayoutNodeDrawScope.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

public interface DrawScopeDrawer extends StyledModifier {
    void draw(LayoutNodeDrawScope layoutNodeDrawScope);
}
