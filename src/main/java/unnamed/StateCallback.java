/*
 * Callback contract with two entry points: one taking a Bundle, one taking a long index.
 */
package unnamed;

import android.os.Bundle;

public interface StateCallback {
    void onStateRestored(Bundle bundle);
    void onItemSelected(long index);
}
