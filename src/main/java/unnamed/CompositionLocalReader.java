/*
 * Reads a CompositionLocal value for a modifier node: it reports an illegal state when the node is
 * not attached, then looks the value up in the composition-local map held by the node's layout
 * node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.Modifier;

public abstract class CompositionLocalReader {
    /**
     * node must also be a Modifier.Node, because the attachment check casts it.
     */
    public static final Object readLocal(CompositionLocalConsumerNode node, CompositionLocal compositionLocal) {
        if (!((Modifier.Node) node).a_4.n_2) {
            ErrorReporter.reportIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        PersistentCompositionLocalHashMap persistentCompositionLocalHashMap = (PersistentCompositionLocalHashMap) NodeLookup.requireLayoutNode(node).C;
        persistentCompositionLocalHashMap.getClass();
        return CompositionLocalUtils.readCompositionLocal(persistentCompositionLocalHashMap, compositionLocal);
    }
}
