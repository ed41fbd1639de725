/*
 * A Map that is also a ScopeMarker and can build a BuiltMap.
 */
package unnamed;

import java.util.Map;

public interface MapBuilder2 extends Map, ScopeMarker {
   BuiltMap build();
}
