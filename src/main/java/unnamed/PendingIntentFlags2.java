/*
 * Picks a PendingIntent flag once: FLAG_MUTABLE on API 31 and later, where Android requires an
 * explicit mutability flag, and 0 otherwise.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags2 {
    public static final int flags;

    static {
        flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
