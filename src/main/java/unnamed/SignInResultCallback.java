/*
 * Contract pairing a result callback with access to a sign-in client.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.zbc;

public interface SignInResultCallback {
    void onResult(Object result);

    zbc getClient();
}
