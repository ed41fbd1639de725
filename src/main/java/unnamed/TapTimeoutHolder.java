/*
 * Holds a zero constant and the platform tap timeout in milliseconds, both read once at class
 * load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapTimeoutHolder {
    public static final int ZERO;
    public static final long TAP_TIMEOUT;

    static {
        ZERO = 0;
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
