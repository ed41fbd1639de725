/*
 * Binder interface for posting and cancelling notifications on behalf of a package; each remote
 * call may throw RemoteException.
 */
package unnamed;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * Replacing '$' with '.' yields android.support.v4.app.INotificationSideChannel as the binder
     * descriptor.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    public void cancelAll(String str) throws RemoteException;

    public void notifyFromPackage(String str, int i, String str2, Notification notification) throws RemoteException;

    public void cancelFromPackage(int i, String str, String str2) throws RemoteException;
}
