package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. getAccount throws RemoteException when the call to the remote side fails.
 */
public interface AccountService extends IInterface {
   Account getAccount() throws RemoteException;
}
