/*
 * Holds the inputs for one capture: start time, window object, owning activity, view IDs and
 * full-screen flag, plus a settable delegate.
 */
package userx;

import android.app.Activity;

public class CaptureContext {
    public SurfaceCaptureDelegate delegate;
    public long startTime;
    public final Activity activity;
    public final String viewIds;
    public final boolean fullScreen;
    public final Object window;

    public CaptureContext(long startTime, Object window, Activity activity, String viewIds, boolean fullScreen) {
        this.startTime = startTime;
        this.window = window;
        this.activity = activity;
        this.viewIds = viewIds;
        this.fullScreen = fullScreen;
    }
}
