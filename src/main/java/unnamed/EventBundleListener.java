/*
 * Binder-style interface that receives an event given by two strings, a bundle and a long.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface EventBundleListener extends IInterface {
    void logEvent(String str, String str2, Bundle bundle, long j);
}
