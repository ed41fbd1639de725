/*
 * Callbacks for a sign-in service client: connection, disconnection, account results with a
 * success flag, and sign-in responses.
 */
package unnamed;

import com.google.android.gms.signin.internal.zac;

public interface SignInClientCallbacks extends ServiceClient {
   void onConnected();

   void onResult(AccountService accountService, boolean success);

   void onSignInResponse(zac response);

   void onDisconnected();
}
