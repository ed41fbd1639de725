package unnamed;

import android.os.Bundle;

public interface BundleRestorable {
    /**
     * Restores state from a Bundle the caller supplies.
     */
    void restoreState(Bundle bundle);
}
