/*
 * Records once whether the device runs Android API level 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionFlags {
    public static final boolean IS_AT_LEAST_34 = Build.VERSION.SDK_INT >= 34;
}
