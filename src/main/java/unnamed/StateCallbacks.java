/*
 * Three callbacks: save state to a Bundle, restore it from one, and release.
 */
package unnamed;

import android.os.Bundle;

public interface StateCallbacks {
    void saveState(Bundle outState);
    void restoreState(Bundle savedState);
    void release();
}
