/*
 * Contract over Compose snapshot StateRecords: it returns the first record, assigns one, and
 * merges three into a result.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateRecordStore {
	void assign(StateRecord stateRecord);

	StateRecord getFirstRecord();

	StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3);
}
