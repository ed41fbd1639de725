/*
 * Pair of callbacks, one run when a view is attached and one when it is detached.
 */
package unnamed;

import android.view.View;

public interface ViewStateCallback {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
