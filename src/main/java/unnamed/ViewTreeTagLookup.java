package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewTreeTagLookup {
    /**
     * Returns the nearest LifecycleOwner tag from view up through its ancestors, or null. A non-View
     * parent ends the walk.
     */
    public static final LifecycleOwner findTaggedOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
            LifecycleOwner hasLifecycle = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (hasLifecycle != null) {
                return hasLifecycle;
            }
            ViewParent parent = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(current);
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
