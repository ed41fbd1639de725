/*
 * A Map that can copy itself and returns its values as a Set.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface CopyableMap extends Map {
    CopyableMap copy();

    Set values();
}
