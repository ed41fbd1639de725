/*
 * Adapts a Runnable to Callable: call runs the runnable on the calling thread, then returns the
 * fixed result given at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final int kind;
    public final Runnable runnable;
    public final Object result;

    public RunnableCallable(Runnable runnable, Object obj, int i) {
        this.kind = i;
        this.runnable = runnable;
        this.result = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches act the same, so kind changes nothing. If run throws, the exception
        // propagates and result is not returned.
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return this.result;
            default:
                this.runnable.run();
                return this.result;
        }
    }
}
