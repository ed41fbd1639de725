/*
 * List type that also carries the BaseMarker interface and adds no members.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyList<E> extends List<E>, Collection<E>, BaseMarker {
}
