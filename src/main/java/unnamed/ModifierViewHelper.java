/*
 * Checks the Modifier.Node's a_4.n_2 flag and reports an error through ErrorReporter when it is
 * false. It then goes from the node to its layout node and that node's owner, and returns the
 * owner cast to View.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;

/**
 * Resolves the View that hosts an attached Modifier node.
 */
public abstract class ModifierViewHelper {
    public static final View getView(final x70 node) {
        if (!((Modifier.Node) node).a_4.n_2) {
            ErrorReporter.reportError("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) LayoutNodeUtils.requireOwner(NodeLookup.requireLayoutNode(node));
    }
}
