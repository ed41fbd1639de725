/*
 * Binder IInterface with one call that hands over a callback to report unused-app restriction
 * state.
 */
package unnamed;

import android.os.IInterface;

public interface UnusedAppRestrictionsService extends IInterface {
    String descriptor =
            "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');

    void reportState(UnusedAppRestrictionsCallback callback);
}
