/*
 * Binder-style IInterface callback that receives one Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface
{
    void onBundleReceived(final Bundle p0);
}
