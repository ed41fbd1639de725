/*
 * Receives a chosen ResolveInfo target, or a cancel or refresh request.
 */
package unnamed;

import android.content.pm.ResolveInfo;

public interface ResolveInfoCallback {
    void onCancel();

    void onRefresh();

    void onTargetSelected(ResolveInfo resolveInfo);
}
