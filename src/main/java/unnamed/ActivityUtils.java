/*
 * Returns true when the activity is destroyed or already finishing, checking destruction first.
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityUtils {
    public static final boolean isDestroyedOrFinishing(Activity activity) {
        return activity.isDestroyed() || activity.isFinishing();
    }
}
