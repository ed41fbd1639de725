/*
 * Contract for a derived snapshot state that exposes both its current state record and its result
 * record.
 */
package unnamed;

import androidx.compose.runtime.DerivedSnapshotState;

public interface DerivedSnapshotStateHolder extends ValueProvider4 {

    StateRecordCopy getCurrentState();

    DerivedSnapshotState.ResultRecord getResultRecord();
}
