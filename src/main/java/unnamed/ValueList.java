/*
 * A List type that is also a BaseMarker, with no members of its own.
 */
package unnamed;

import java.util.List;

public interface ValueList<T> extends List<T>, BaseMarker {
}
