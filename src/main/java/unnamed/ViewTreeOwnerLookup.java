/*
 * Walks from a view up through its parents and returns the first ViewModelStoreHolder found in a
 * view's tag at a fixed key, or null when the walk runs out of View parents.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewTreeOwnerLookup {
    public static final ViewModelStoreHolder findOwner(View view) {
        // Throws NullPointerException for a null starting view; the loop's null test only ends the
        // walk.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(2131364586);
            ViewModelStoreHolder viewModelStoreHolder2 = tag instanceof ViewModelStoreHolder ? (ViewModelStoreHolder) tag : null;
            if (viewModelStoreHolder2 != null) {
                return viewModelStoreHolder2;
            }
            ViewParent parent = androidx.core.viewtree.a.a(view);
            View view2 = parent instanceof View ? (View) parent : null;
            view = view2;
        }
        return null;
    }
}
