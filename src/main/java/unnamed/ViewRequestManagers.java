/*
 * Gets the single image request manager attached to an ImageView, creating and attaching it on
 * first use.
 */
package unnamed;

import android.widget.ImageView;

import coil3.request.ViewTargetRequestManager;

public abstract class ViewRequestManagers {
    public static final ViewTargetRequestManager getOrCreateRequestManager(ImageView $this$orCreateRequestManager) {
        Object tag = $this$orCreateRequestManager.getTag(R.id.coil_request_manager);
        ViewTargetRequestManager vtrm = null;
        // Fast path without locking: a tag that is missing, or of another type, counts as absent.
        ViewTargetRequestManager manager = tag instanceof ViewTargetRequestManager ? (ViewTargetRequestManager) tag : null;
        if (manager != null) {
            return manager;
        }
        // Re-check under the view lock so only one manager gets attached
        synchronized ($this$orCreateRequestManager) {
            Object tag2 = $this$orCreateRequestManager.getTag(R.id.coil_request_manager);
            if (tag2 instanceof ViewTargetRequestManager) {
                vtrm = (ViewTargetRequestManager) tag2;
            }
            // If two threads both miss the fast path, the first to take the lock creates and tags
            // the manager, and the second finds it here and returns that one.
            if (vtrm == null) {
                manager = new ViewTargetRequestManager($this$orCreateRequestManager);
                $this$orCreateRequestManager.addOnAttachStateChangeListener(manager);
                $this$orCreateRequestManager.setTag(R.id.coil_request_manager, manager);
            } else {
                manager = vtrm;
            }
        }
        return manager;
    }
}
