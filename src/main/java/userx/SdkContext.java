/*
 * Holds the app context and, on construction, stores display density in a static; getCacheDirPath
 * needs instance set and appends a fixed subfolder.
 */
package userx;

import android.content.Context;
import android.util.DisplayMetrics;

public class SdkContext {
    public static SdkContext instance;
    public final Context context;
    public static float density;

    public SdkContext(Context context) {
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
    }

    public static String getCacheDirPath() {
        String cache = instance.context.getCacheDir().getAbsolutePath();
        return cache + "/UserX";
    }
}
