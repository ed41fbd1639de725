/*
 * Binder interface with one callback delivering a raw List, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallbackInterface extends IInterface {
    void onItemsReceived(List list) throws RemoteException;
}
