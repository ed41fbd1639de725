/*
 * Creates a Handler bound to the main looper and caches a Choreographer for frame callbacks.
 * createMainHandler prefers an asynchronous handler. On API 28 and above it calls
 * Handler.createAsync reflectively. Below that it looks up the constructor taking a Looper, a
 * Callback and a boolean, and falls back to a plain Handler when that constructor is missing. The
 * static initializer builds a HandlerContext over such a handler and turns any failure into a
 * Result.Failure, so loading the class does not fail.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcher;

public abstract class AndroidDispatchers {
    /**
     * Filled lazily by postFrameCallback and volatile so other threads see the write; two racing
     * callers may each fetch an instance, and the last write wins.
     */
    private static volatile Choreographer choreographer;
    public static final int DEFAULT_FLAG = 0;

    static {
        Object result;
        try {
            int resultFlag = Result.b;
            result = new HandlerContext(createMainHandler(Looper.getMainLooper()), null, 2, null);
        } catch (Throwable th) {
            int resultFlag = Result.b;
            result = new Result.Failure(th);
        }
        HandlerDispatcher mainDispatcher = (HandlerDispatcher) (!(result instanceof Result.Failure) ? result : null);
    }

    public static final Handler createMainHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Object handler = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class}).invoke((Object) null, new Object[]{looper});
                return (Handler) handler;
            }
            Constructor<Handler> declaredConstructor;
            try {
                declaredConstructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            Object[] args = new Object[3];
            args[0] = looper;
            args[1] = null;
            args[2] = Boolean.TRUE;
            return declaredConstructor.newInstance(args);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final void postFrameCallback(vn continuation) {
        Choreographer current = choreographer;
        if (current == null) {
            // Choreographer.getInstance returns the instance of the calling thread, which must
            // have a Looper; whichever thread calls first fixes the cached value for all later
            // callers.
            Choreographer instance = Choreographer.getInstance();
            choreographer = instance;
            current = instance;
        }
        current.postFrameCallback(new ChoreographerFrameCallback(continuation, 0));
    }

    // Rethrows reflection failures unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
