package unnamed;

import kotlin.Result;

public abstract class AndroidBuildCheck {
    /**
     * Always 0, because the probe below never assigns it.
     */
    public static final int sdkVersion;

    static {
        sdkVersion = 0;
        // Probes for the Android runtime; the outcome is discarded.
        try {
            int companion = Result.b;
            Class.forName("android.os.Build");
        } catch (Throwable th) {
            int companion2 = Result.b;
            new Result.Failure(th);
        }
    }
}
