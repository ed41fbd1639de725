/*
 * Resets Google sign-in state for the app in a fixed order. It first calls into sign-in storage
 * obtained for the context, then visits every registered API client, and finally, if a shared API
 * manager exists, increments a counter on it and posts a message to its handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import java.util.Iterator;
import java.util.Set;

public abstract class GoogleSignInUtils {
    public static final Logger LOGGER = new Logger("GoogleSignInCommon");

    public static void clearSignInState(Context context) {
        zbn storage = zbn.a(context);
        storage.b();
        Set clients = (Set) GoogleApiClient.h();
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            ((GoogleApiClient) it.next()).k();
        }
        // The manager instance is read and used under one lock, so the null check and the posting
        // see the same instance.
        synchronized (GoogleApiManager.r) {
            GoogleApiManager googleApiManager = GoogleApiManager.s;
            if (googleApiManager != null) {
                googleApiManager.i.incrementAndGet();
                Handler handler = googleApiManager.n;
                // The message is sent at the front of the queue, so it runs before any message
                // already waiting on that handler.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
