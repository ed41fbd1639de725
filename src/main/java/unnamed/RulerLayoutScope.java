/*
 * Extends androidx.compose.ui.unit.b with access to placement coordinates and a call that places a
 * Ruler with a float value.
 */
package unnamed;

import androidx.compose.ui.layout.Ruler;

public interface RulerLayoutScope extends androidx.compose.ui.unit.b {
    PlacementCoordinates getMeasurer();

    void placeRuler(Ruler ruler, float f);
}
