/*
 * Declares a binder interface with two calls, requestInfo and requestCompletion, each taking a
 * string, a Bundle and a zzg argument.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.internal.zzg;

public interface UpdateServiceStub extends IInterface {
    void requestCompletion(String str, Bundle bundle, zzg zzgVar) throws RemoteException;

    void requestInfo(String str, Bundle bundle, zzg zzgVar) throws RemoteException;
}
