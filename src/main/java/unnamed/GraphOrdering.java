/*
 * Adds graph node and edge ordering and an edge-value lookup to SelectionRepository.
 */
package unnamed;

import com.google.common.graph.ElementOrder;

public interface GraphOrdering extends SelectionRepository {
    ElementOrder getEdgeOrder();

    Object edgeValue(Object nodeU, Object nodeV);

    ElementOrder getNodeOrder();
}
