package unnamed;

import android.os.Build;

/**
 * Below API 31 the value is 0, so no flag is added.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and above
    public static final int pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
