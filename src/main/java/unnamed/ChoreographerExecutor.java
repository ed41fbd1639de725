/*
 * Runs each submitted task on a later frame of the given Choreographer. execute only posts the
 * task, wrapped in a ChoreographerFrameCallback of kind 1, instead of running it during the call.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.choreographer.postFrameCallback(new ChoreographerFrameCallback(runnable, 1));
    }
}
