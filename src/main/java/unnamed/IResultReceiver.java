/*
 * Declares a binder interface that sends an int code and a Bundle back to a remote caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    /**
     * The descriptor string is derived at class initialization by replacing each '$' with '.'.
     */
    public static final java.lang.String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void sendResult(int i, Bundle bundle) throws RemoteException;
}
