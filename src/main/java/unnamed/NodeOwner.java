/*
 * Declares access to a NodeList and an attached flag.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public interface NodeOwner {
    NodeList getNodes();
    boolean isAttached();
}
