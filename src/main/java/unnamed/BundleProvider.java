/*
 * Contract for objects exposing an integer code together with a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    int getCode();

    Bundle getExtras();
}
