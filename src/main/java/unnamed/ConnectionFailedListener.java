/*
 * Callback that receives a Play services ConnectionResult through onResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onResult(ConnectionResult result);
}
