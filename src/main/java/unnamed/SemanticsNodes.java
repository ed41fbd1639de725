/*
 * Builds a SemanticsNode for a layout node by searching its modifier chain, starting at G.f, for
 * the first node that is a ViewStateHolder. The walk follows f_2 links, and inside each chain node
 * whose c_2 has bit 8 set it descends into DelegatingNode delegates using a small stack. The
 * match's a_4 field, the layout node, and its configuration from z() or a fresh empty one make up
 * the result.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

public abstract class SemanticsNodes {
    public static final SemanticsNode findSemanticsNode(LayoutNode layoutNode, boolean enabled) {
        Modifier.Node current = layoutNode.G.f;
        // If bit 8 is clear in the head's d_2, the chain is not searched at all and found stays
        // null.
        int aggregate = current.d_2 & 8;
        Modifier.Node found = null;
        if (aggregate != 0) {
            // Walk the node chain, descending into delegating nodes, until a ViewStateHolder turns up
            search:
            for (; current != null; current = current.f_2) {
                if ((current.c_2 & 8) != 0) {
                    Modifier.Node candidate = current;
                    MutableVector stack = null;
                    while (candidate != null) {
                        if (candidate instanceof ViewStateHolder) {
                            found = candidate;
                            break search;
                        }
                        // A delegating candidate is opened only if its own c_2 carries bit 8; its
                        // delegates are then scanned through p_2 and f_2.
                        if ((candidate.c_2 & 8) != 0 && candidate instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) candidate).p_2;
                            int count = 0;
                            for (; child != null; child = child.f_2) {
                                if ((child.c_2 & 8) != 0) {
                                    // The first matching delegate becomes the next candidate with
                                    // no stack; from the second on, the held candidate and each
                                    // further match are pushed. Example: delegates A, B, C with
                                    // bit 8 on A and C only give count 2, a stack holding A then
                                    // C, and a next candidate taken from it.
                                    if (++count == 1) {
                                        candidate = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector<>(new Modifier.Node[16], 0);
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate);
                                            candidate = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            // With exactly one matching delegate the loop goes straight into it;
                            // otherwise the next candidate is whatever NodeStacks.popOrNull
                            // returns, and the inner loop ends when that is null.
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = NodeStacks.popOrNull(stack);
                    }
                }
                // Ends the outer walk at the first chain node whose d_2 lacks bit 8.
                if ((current.d_2 & 8) == 0) {
                    break;
                }
            }
        }
        // found is read without a null check, so a chain with no ViewStateHolder ends here in a
        // NullPointerException.
        Modifier.Node ownerNode = found.a_4;
        SemanticsConfiguration configuration = layoutNode.z();
        SemanticsConfiguration configuration1 = configuration == null ? new SemanticsConfiguration() : configuration;
        return new SemanticsNode(ownerNode, enabled, layoutNode, configuration1);
    }
}
