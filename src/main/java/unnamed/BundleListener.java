/*
 * Callback that receives a Bundle each time one is delivered.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
  void onBundleDelivered(Bundle bundleParam);
}
