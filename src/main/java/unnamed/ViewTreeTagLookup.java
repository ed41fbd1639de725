package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewTreeTagLookup {
    /**
     * Returns the nearest HasLifecycle tag from view up through its ancestors, or null. A non-View
     * parent ends the walk.
     */
    public static final HasLifecycle findTaggedOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.inspection_slot_table_set);
            HasLifecycle hasLifecycle = tag instanceof HasLifecycle ? (HasLifecycle) tag : null;
            if (hasLifecycle != null) {
                return hasLifecycle;
            }
            ViewParent parent = androidx.core.viewtree.a.a(current);
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
