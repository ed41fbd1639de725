package unnamed;

import com.google.android.gms.internal.auth_api.zbay;

public abstract class AuthApiHolder {
    /**
     * Assigned in the static block rather than inline, so reading it forces class initialization.
     */
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
        // Instantiated only for its initialization side effects.
        new zbay();
    }
}
