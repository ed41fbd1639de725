// Moved out of ModifierNodeUtils.java unchanged: invalidateIfAttached, that only library internals call
// (unnamed/TextNodeAction.kt, decompiled compose text-node code that nothing references); kept out of the build.
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierNodeUtilsLibInternals {

    /**
     * This is a no-op unless the n_2 flag on the node's a_4 is set. Only then is the coordinator
     * looked up and i1 called.
     */
    public static final void invalidateIfAttached(NodeDelegate obj) {
        if (((Modifier.Node) obj).a_4.n_2) {
            NodeLookup.findCoordinator(obj, 1).i1();
        }
    }
}
