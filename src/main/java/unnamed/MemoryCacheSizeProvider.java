/*
 * Computes a cache size in bytes as `fraction` of the app's per-process memory class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class MemoryCacheSizeProvider implements Function0 {

    public final double fraction;
    public final Context context;

    public MemoryCacheSizeProvider(double d, Context context) {
        this.fraction = d;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Memory class in megabytes; 256 when it cannot be determined
        int memoryClass = 256;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            ActivityManager activityManager = (ActivityManager) systemService;
            // The large memory class is used only when the app's flags request a large heap.
            memoryClass = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    ? activityManager.getLargeMemoryClass()
                    : activityManager.getMemoryClass();
        } catch (Exception unused) {
        }
        // The multiplication is done in long arithmetic, so it does not overflow; for example, 256
        // MB × 1048576 = 268435456 bytes, and a fraction of 0.25 gives 67108864, truncated to a
        // boxed long.
        double bytes = memoryClass * 1048576L;
        return (long) (this.fraction * bytes);
    }
}
