/*
 * Passes each memory-trim level to the manager's background handling; configuration and low-memory
 * callbacks do nothing.
 */
package userx;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import unnamed.UserXLog;

final class MemoryCallbacks implements ComponentCallbacks2 {
    private final RecordingManager outer;

    MemoryCallbacks(RecordingManager outer) {
        this.outer = outer;
    }

    public final void onConfigurationChanged(Configuration newConfig) {
    }

    public final void onLowMemory() {
    }

    public final void onTrimMemory(int memoryLevel) {
        // This is set before onGoToBackground, so even levels too low to stop recording still mark
        // the tracker as backgrounded.
        outer.activityCallbacks.wasBackgrounded = true;
        UserXLog.logDebugInfo("UserX", "onTrimMemory level: " + memoryLevel);
        outer.onGoToBackground(memoryLevel);
    }

}
