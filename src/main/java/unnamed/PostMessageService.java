/*
 * Binder interface for sending messages and signalling a ready message channel through a tabs
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PostMessageService extends IInterface {

  /**
   * Replacing every '$' gives the descriptor "android.support.customtabs.IPostMessageService".
   */
  String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

  void postMessage(TabsCallbackInterface callback, String origin, Bundle extras)
      throws RemoteException;

  void onMessageChannelReady(TabsCallbackInterface callback, Bundle extras) throws RemoteException;
}
