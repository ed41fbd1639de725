/*
 * Binder interface for Room's multi-instance invalidation. A client registers a callback under a
 * name and gets back an int client id. It broadcasts changed table names under that id and
 * unregisters with the same id.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
	public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

	void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

	int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException;

	void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;
}
