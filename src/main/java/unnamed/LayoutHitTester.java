/*
 * Hit-testing strategy over Compose layout nodes: filters modifier and layout nodes, reports a
 * depth, and tests children at a packed position.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

public interface LayoutHitTester {
    public abstract boolean canHit(Modifier.Node node);

    public abstract int getDepth();

    public abstract void hitTestChildren(LayoutNode layoutNode, long position, HitTestResult hitTestResult, int type, boolean inLayer);

    public abstract boolean shouldSkip(LayoutNode layoutNode);
}
