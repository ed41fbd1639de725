/*
 * Map that also offers getValue(key) and carries the BaseMarker type.
 */
package unnamed;

import java.util.Map;

public interface MapWithValueAccess extends Map, BaseMarker {
    Object getValue(Object key);
}
