/*
 * Runnable that the recorder posts to the main looper to register a one-shot FrameTimingCallback
 * with that thread's Choreographer; it carries the recorder, the result counter and the latch
 * through to the callback.
 */
package userx;

import android.view.Choreographer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

class FrameCallbackPoster implements Runnable {
    public final AbstractRecorder recorder;
    public final AtomicInteger frameIndex;
    public final CountDownLatch latch;

    public FrameCallbackPoster(AbstractRecorder recorder, AtomicInteger frameIndex, CountDownLatch latch) {
        this.recorder = recorder;
        this.frameIndex = frameIndex;
        this.latch = latch;
    }

    @Override
    public final void run() {
        Choreographer.getInstance().postFrameCallback(new FrameTimingCallback(this));
    }
}
