// Moved out of EventDispatchFunction.java unchanged: case 6 of its switch, that no app file builds (compose snapshot internals); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in EventDispatchFunction.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

final class EventDispatchFunctionLibInternals {
}
/*
    // case 6 (PurchaseResultScreen builds kinds 2 and 3 only; compose snapshot internals (shrunk names))
            case 6:
                SnapshotIdSet snapshotIdSet = (SnapshotIdSet) p0;
                // The callback runs before the lock is taken. Only the shared-state update below
                // happens while holding the monitor of a.c.
                Snapshot snapshot = (Snapshot) valueCallback2.invoke(snapshotIdSet);
                synchronized (androidx.compose.runtime.snapshots.a.c) {
                    androidx.compose.runtime.snapshots.a.d = androidx.compose.runtime.snapshots.a.d.g(snapshot.g());
                    unit = unit2;
                }
                // Returns the snapshot the callback produced, not Unit, so callers in this case
                // get a value back.
                return snapshot;
*/
