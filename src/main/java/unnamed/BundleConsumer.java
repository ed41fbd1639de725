/*
 * Callback receiving a Bundle together with a String.
 */
package unnamed;

import android.os.Bundle;

public interface BundleConsumer
{
    void onBundleResult(final Bundle p0, final String p1);
}
