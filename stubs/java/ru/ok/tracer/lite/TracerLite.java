// Stand-in for ru.ok.tracer.lite.TracerLite (OK Tracer lite SDK, not served here): one tracer
// library's context, HTTP client holder and limits, under the field names the vendored
// PerfSampleUploaderLite reads. Crash and performance reports are not rebuilt.
package ru.ok.tracer.lite;

import android.content.Context;
import ru.ok.tracer.lite.limits.TracerLiteLimits;
import ru.ok.tracer.lite.upload.TracerLiteHttpClientHolder;

public final class TracerLite {
    /** The application context. */
    public final Context d;
    /** The HTTP client holder of this library. */
    public final TracerLiteHttpClientHolder i;
    /** The upload limits. */
    public final TracerLiteLimits k;

    public TracerLite(Context context, String libName) {
        this.d = context.getApplicationContext();
        this.i = new TracerLiteHttpClientHolder(this.d, libName, -1);
        this.k = new TracerLiteLimits();
    }
}
