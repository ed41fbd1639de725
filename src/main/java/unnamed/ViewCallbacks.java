/*
 * Adds tab selection and restoring state from a Bundle to RotaryScrollSource.
 */
package unnamed;

import android.os.Bundle;

public interface ViewCallbacks extends RotaryScrollSource {
    void restoreState(Bundle bundle);

    void setSelectedTab(int i);
}
