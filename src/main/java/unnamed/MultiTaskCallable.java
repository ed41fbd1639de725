package unnamed;



import java.util.concurrent.Callable;

/**
 * Mode 0 runs a callable under a temporary thread name, mode 1 writes config to a file, and other
 * modes load a Lottie asset.
 */
public final class MultiTaskCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public MultiTaskCallable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object call() throws Exception {
        int i = this.mode;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            // Cases 0, 1 moved unchanged to MultiTaskCallableLibInternals.java (no app file builds MultiTaskCallable: only RemoteConfigFetchTask.await, now in RemoteConfigFetchTaskLibInternals.java, did).
            // The old default body (Lottie asset loading internals) moved unchanged to MultiTaskCallableLibInternals.java.
            default:
                return null;
        }
    }
}
