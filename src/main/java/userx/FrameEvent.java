/*
 * Records one redraw request: why it happened, the view info and when it was created, plus the
 * target node group and gesture when the full constructor is used.
 */
package userx;

import android.os.SystemClock;

public class FrameEvent {
    public final RedrawReason reason;

    public final NativeViewInfo idProvider;

    public WindowNodeGroup sink;
    public GestureType renderCallback;
    public final long createdAt;

    public FrameEvent(RedrawReason redrawReason, GestureType redrawCallback, WindowNodeGroup windowNodeGroup, NativeViewInfo idProvider) {
        NativeViewInfo.createEmpty();
        this.reason = redrawReason;
        this.sink = windowNodeGroup;
        this.renderCallback = redrawCallback;
        this.idProvider = idProvider;
        // elapsedRealtime counts from boot, so createdAt compares only with other elapsedRealtime
        // values.
        this.createdAt = SystemClock.elapsedRealtime();
    }

    /**
     * Leaves sink and renderCallback null and takes the creation time from the caller.
     */
    public FrameEvent(RedrawReason redrawReason, long createdAt) {
        this.idProvider = NativeViewInfo.createEmpty();
        this.reason = redrawReason;
        this.createdAt = createdAt;
    }
}
