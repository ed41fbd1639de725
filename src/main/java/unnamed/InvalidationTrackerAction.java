/*
 * Bundles three zero-argument actions on one Room invalidation tracker, picked by the mode fixed
 * at construction. Modes 0 and 1 each call one method on the tracker's auto-closer. Any other mode
 * returns a Boolean read from the tracker's database state.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.support.AutoCloser;

import kotlin.Unit;

public final class InvalidationTrackerAction implements NoArgFunction {
    public final int mode;

    public final InvalidationTracker tracker;

    public InvalidationTrackerAction(InvalidationTracker invalidationTracker, int i) {
        this.mode = i;
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        InvalidationTracker invalidationTracker = this.tracker;
        switch (i) {
            case 0: {
                AutoCloser autoCloser = invalidationTracker.f;
                // Without an auto-closer, modes 0 and 1 do nothing and still return Unit.
                if (autoCloser != null) {
                    autoCloser.c();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AutoCloser autoCloser2 = invalidationTracker.f;
                if (autoCloser2 != null) {
                    autoCloser2.a();
                }
                return Unit.INSTANCE;
            }
            default: {
                RoomDatabase database = invalidationTracker.a;
                boolean z = false;
                // Any mode other than 0 or 1 yields true when l() is false or o() is true, and
                // false otherwise.
                if (!database.l() || database.o()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
        }
    }

}
