/*
 * Exposes the ComposeUiNode companion's a member as a shared interface constant.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface NodeFactoryHolder {
    public static final ComposeUiNode.Companion COMPOSE_UI_NODE = ComposeUiNode.Companion.a;
}
