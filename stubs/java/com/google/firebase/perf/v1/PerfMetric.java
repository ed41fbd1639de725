// Stands in for Firebase Performance's PerfMetric message (firebase-perf, not served here): only p(),
// which unnamed/ThrowUtils calls. Performance monitoring is not rebuilt: no data, null.
package com.google.firebase.perf.v1;

public final class PerfMetric {
    public Object p() {
        return null;
    }
}
