/*
 * Single-method contract that hands out an untyped Map.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
    Map getMap();
}
