/*
 * Measures the gap between Choreographer frames seen for a recorder and hands it to the thread
 * waiting in recordScreen, through the shared counter and latch.
 */
package userx;

import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicInteger;

class FrameTimingCallback implements Choreographer.FrameCallback {
    public final FrameCallbackPoster parent;

    public FrameTimingCallback(final FrameCallbackPoster parent) {
        this.parent = parent;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        // Calculate time elapsed since last frame
        final long frameTimeMs = frameTimeNanos / 1_000_000;
        final AtomicInteger frameIndex;
        final int value;
        // The first frame ever seen records its time and reports 0; later frames report the ms
        // since the previous one, e.g. frames at 1000 ms and 1250 ms give 250.
        if (parent.recorder.lastFrameTime.get() == 0) {
            parent.recorder.lastFrameTime.set(frameTimeMs);
            frameIndex = parent.frameIndex;
            value = 0;
        } else {
            final long timeElapsed = frameTimeMs - parent.recorder.lastFrameTime.get();
            parent.recorder.lastFrameTime.set(frameTimeMs);
            frameIndex = parent.frameIndex;
            value = (int) timeElapsed;
        }
        frameIndex.set(value);
        // Counting down only after the set means the waiting thread sees the stored gap once its
        // await returns.
        parent.latch.countDown();
    }
}
