/*
 * Marker interface adding no members to Android's LocationListener.
 */
package unnamed;

import android.location.LocationListener;

public interface LocationWatcher extends LocationListener {
}
