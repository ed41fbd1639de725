/*
 * Binder callback that receives two flags: whether unused-app restrictions are enabled, and
 * whether regranting is enabled.
 */
package unnamed;

import android.os.IInterface;

public interface UnusedAppRestrictionsCallback extends IInterface {
    /**
     * The descriptor is the dotted interface name, produced by replacing each '$' with '.'.
     */
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');

    void onUnusedAppRestrictionsResult(boolean restrictionsEnabled, boolean regrantEnabled);
}
