/*
 * Callback for a Google Play services call: a Status on failure, an untyped result on success.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface GoogleApiCallback {
    void onFailure(Status status);

    void onSuccess(Object obj);
}
