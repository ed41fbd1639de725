/*
 * Binder callback interface that is handed a zzoq record when an event is logged; calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public interface AppMeasurementListener extends IInterface {
    void onEventLogged(zzoq data) throws RemoteException;
}
