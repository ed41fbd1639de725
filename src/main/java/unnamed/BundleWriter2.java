/*
 * Single-method contract for writing something into an Android Bundle under a key the caller
 * chooses.
 */
package unnamed;

import android.os.Bundle;

public interface BundleWriter2 {
    void writeToBundle(Bundle bundle, String key);
}
