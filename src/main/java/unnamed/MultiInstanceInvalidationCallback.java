/*
 * Binder callback with one String-array call. DESCRIPTOR becomes
 * androidx.room.IMultiInstanceInvalidationCallback once each dollar sign is replaced by a dot.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] strArr) throws RemoteException;
}
