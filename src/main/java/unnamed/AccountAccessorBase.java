/*
 * Abstract base over the account accessor binder stub, exposing a constant zero.
 */
package unnamed;

import com.google.android.gms.common.internal.IAccountAccessor;

public abstract class AccountAccessorBase extends IAccountAccessor.Stub {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
