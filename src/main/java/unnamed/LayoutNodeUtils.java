/*
 * Holds defaultDensity, built once from androidx.compose.ui.unit.a.c(). requireOwner returns a
 * LayoutNode's o and throws ActionHelper's exception when o is null.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {
    public static final androidx.compose.ui.unit.b defaultDensity = androidx.compose.ui.unit.a.c();

    public static final ComposeOwner2 requireOwner(LayoutNode layoutNode) {
        ComposeOwner2 owner = layoutNode.o;
        if (owner == null) {
            throw ActionHelper.newException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
