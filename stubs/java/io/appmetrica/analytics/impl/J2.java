// Stands in for AppMetrica's internal (shrunk) class impl.J2, whose static c(k2, UsageStatsManager)
// unnamed/MultiplexedCallback2 calls and b(ActivityManager) unnamed/ThrowUtils calls. Analytics is not
// rebuilt: no-op, nothing read.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;

public final class J2 {
    public static Object c(k2 receiver, UsageStatsManager manager) {
        return null;
    }

    public static Object b(ActivityManager manager) {
        return null;
    }
}
