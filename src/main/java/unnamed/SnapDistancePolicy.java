/*
 * Computes an int distance from a from and a to value; DEFAULT exposes a PagerSnapDistance
 * companion member.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerSnapDistance;

public interface SnapDistancePolicy {

    PagerSnapDistance.Companion DEFAULT = PagerSnapDistance.Companion.a;

    int calculateDistance(int from, int to);
}
