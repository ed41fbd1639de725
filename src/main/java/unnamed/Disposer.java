/*
 * Disposable handle whose dispose undoes one registration chosen by mode. Mode 0 cancels a posted
 * Runnable via removeCallbacks on the HandlerContext's c. Any other mode takes a listener off the
 * MulticastFileObserver kept for a path, and once that observer has no listeners left it is
 * unregistered and stops watching.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlin.Unit;

import kotlinx.coroutines.android.HandlerContext;

public final class Disposer implements ContextElement2 {
    public final int mode;
    public final Object owner;
    public final Object callback;

    public Disposer(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.callback = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                ((HandlerContext) this.owner).c.removeCallbacks((Runnable) this.callback);
                return;
            default:
                String str = (String) this.owner;
                ValueFunction valueFunction = (ValueFunction) this.callback;
                // Map lookup, listener removal and observer shutdown happen together under
                // MulticastFileObserver.c, so they act as one step for other code holding that
                // lock.
                synchronized (MulticastFileObserver.c) {
                    MulticastFileObserver.b.getClass();
                    LinkedHashMap linkedHashMap = MulticastFileObserver.d;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(str);
                    // A path with no registered observer makes disposal a no-op.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(valueFunction);
                        // Stop watching once the last listener for this path is gone
                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(str);
                            multicastFileObserver.stopWatching();
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }
}
