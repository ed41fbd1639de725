/*
 * Context element type whose static key is the Key constant taken from SnapshotContextElement.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotContextElement;

public interface SnapshotContextProvider extends ContextElement {
    public static final SnapshotContextElement.Key snapshotContextKey = SnapshotContextElement.Key.a;
}
