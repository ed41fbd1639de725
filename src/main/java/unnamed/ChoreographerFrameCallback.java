/*
 * Adapts a Choreographer frame callback to one of two kinds of target, chosen by variant. For 0
 * the target is a FrameDispatcher, resumed on the main dispatcher with the frame time in
 * nanoseconds. For any other value it is a Runnable that is run directly. A target of the wrong
 * type throws ClassCastException on the first frame.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final int variant;
    public final Object target;

    public ChoreographerFrameCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch (this.variant) {
            case 0:
                FrameDispatcher frameDispatcher = (FrameDispatcher) this.target;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                frameDispatcher.resumeOn(MainDispatcherLoader.dispatcher, frameTimeNanos);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
