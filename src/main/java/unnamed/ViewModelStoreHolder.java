/*
 * Gives access to a ViewModelStore through a single getter.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}
