/*
 * A MultiMap view that returns the values stored under a key as a List.
 */
package unnamed;

import java.util.List;

public interface ListAccessor extends MultiMap {
    List get(Object key);

    List valuesFor(Object key);
}
