/*
 * Saves, restores and clears state kept in an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleStateHandler {
    void clearState(Bundle outState);

    void restoreState(Bundle outState);

    void saveState(Bundle outState);
}
