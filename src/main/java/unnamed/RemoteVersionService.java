/*
 * Binder interface giving an integer version and a ListenerEntry snapshot. Either call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteVersionService extends IInterface {
   int getVersion() throws RemoteException;

   ListenerEntry getSnapshot() throws RemoteException;
}
