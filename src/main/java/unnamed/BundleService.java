/*
 * Binder interface that trades one Bundle request for one Bundle reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleService extends IInterface {
    Bundle sendBundle(Bundle bundle);
}
