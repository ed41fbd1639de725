/*
 * Combines StatusResult with access to the Android Account it concerns.
 */
package unnamed;

import android.accounts.Account;

public interface AccountProvider extends StatusResult {
    Account getAccount();
}
