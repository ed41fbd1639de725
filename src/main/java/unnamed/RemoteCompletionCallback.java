/*
 * Binder interface with one completion call that can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCompletionCallback extends IInterface {
  void onComplete() throws RemoteException;
}
