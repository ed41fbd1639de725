/*
 * Exposes a WindowInfoTracker.Companion value as an interface constant shared by every
 * implementer.
 */
package unnamed;

import androidx.window.layout.WindowInfoTracker;

public interface WindowInfoTrackerHolder {
    WindowInfoTracker.Companion windowInfoTracker = WindowInfoTracker.Companion.a;
}
