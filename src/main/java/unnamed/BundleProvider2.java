/*
 * Supplies a Bundle on demand through one no-argument method.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider2
{
    Bundle provideBundle();
}
