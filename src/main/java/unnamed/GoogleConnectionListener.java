/*
 * Callbacks for a Google Play services connection that has connected, failed with a result, or
 * been suspended.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface GoogleConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionResult);

    void onConnectionSuspended(int i, boolean z);
}
