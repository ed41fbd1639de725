/*
 * Read-only graph contract. It exposes node and edge sets with their element orders, edge
 * endpoints, incident edges, edges between two nodes or leaving one, adjacency queries, and flags
 * for direction, self-loops and mutability.
 */
package unnamed;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;

import java.util.Set;

public interface ReadOnlyGraph extends BaseGraph {
    Set edges();

    ElementOrder edgeOrder();

    Set edgesBetween(Object first, Object second);

    Set edgesFrom(Object obj);

    EndpointPair endpointsOf(Object obj);

    Set incidentEdges(Object obj);

    Set iterate(Object obj);

    Set nodes();

    ElementOrder nodeOrder();

    Set predecessors(Object obj);

    Set successors(Object obj);

    boolean allowsSelfLoops();

    boolean isDirected();

    boolean isMutable();

    Set neighborsOf(Object obj);
}
