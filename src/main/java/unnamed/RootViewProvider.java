/*
 * Single-method contract that exposes a root Android View to its callers.
 */
package unnamed;

import android.view.View;

public interface RootViewProvider {
    public View getRoot();
}
