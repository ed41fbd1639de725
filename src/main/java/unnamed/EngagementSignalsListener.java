/*
 * Binder interface for Custom Tabs engagement signals, with callbacks for engagement updates,
 * navigation events and secondary overlay changes. Each callback can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EngagementSignalsListener extends IInterface {
    /**
     * The replace turns every '$' into '.' at class initialization, which gives the dotted
     * descriptor.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

    void notifyEngagementUpdate(Bundle bundle, boolean z) throws RemoteException;

    void notifyNavigationEvent(int i, Bundle bundle) throws RemoteException;

    void notifySecondaryOverlay(Bundle bundle, boolean z) throws RemoteException;
}
