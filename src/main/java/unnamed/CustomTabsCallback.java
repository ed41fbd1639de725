/*
 * Declares Binder callbacks, as an IInterface with RemoteException on every method, through which
 * custom-tab events arrive. Each callback carries a Bundle of extras, and some also take a name, a
 * URI or integer values.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    void onExtraCallback(String name, Bundle extras) throws RemoteException;

    /**
     * Unlike the other callbacks, this one returns a Bundle to the caller.
     */
    Bundle runCustomCommand(String name, Bundle extras) throws RemoteException;

    void onActivityResized(int first, int second, int third, int fourth, int fifth, Bundle extras) throws RemoteException;

    void onWarmupCompleted(int first, int second, Bundle extras) throws RemoteException;

    void onNavigationEvent(int event, Bundle extras) throws RemoteException;

    void onPageLoadCompleted(Bundle extras) throws RemoteException;

    void onPageNotice(Bundle extras) throws RemoteException;

    void onMessageChannelReady(Bundle extras) throws RemoteException;

    void onMessageSent(String name, Bundle extras) throws RemoteException;

    void onPostMessage(Bundle extras) throws RemoteException;

    void onTabChanged(int value, Uri uri, boolean flag, Bundle extras) throws RemoteException;

    /**
     * Builds the Binder descriptor by turning each '$' into '.', which yields
     * android.support.customtabs.ICustomTabsCallback; both ends of a connection must use the same
     * descriptor.
     */
    static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
