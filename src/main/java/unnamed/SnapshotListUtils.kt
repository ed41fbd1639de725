/*
 * Helpers for changing a SnapshotStateList through its persistent-list state record with
 * optimistic retries. updateList reads the current list and modification count under a shared
 * lock, applies the edit to a builder outside the lock, and commits through tryCommit only if no
 * other write bumped the count in between; otherwise it starts over. The other helpers read the
 * list's record or validate an index.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateListStateRecord
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.withCurrent
import androidx.compose.runtime.snapshots.writable

object SnapshotListUtils {

    /**
     * Guards each read and commit of a record's list and modification count so the pair is seen
     * and changed together.
     */
    val lock = Any()

    fun <T> tryCommit(
        record: StateListStateRecord<T>,
        modificationCount: Int,
        list: PersistentList<T>,
        structural: Boolean
    ): Boolean {
        return synchronized(lock) {
            val modification = record.modification
            // A mismatch means another commit landed since the caller's read; for example, reading
            // count 4 and then finding 5 fails this commit, and updateList retries.
            val successfulCommit = modification == modificationCount
            if (successfulCommit) {
                record.list = list
                if (structural) {
                    record.structuralChange += 1
                }
                record.modification = modification + 1
            }
            successfulCommit
        }
    }

    fun <T> getReadableRecord(list: SnapshotStateList<T>): StateListStateRecord<T> {
        return (list.firstStateRecord as StateListStateRecord<T>).readable(list)
    }

    fun <T> getStructuralChangeCount(list: SnapshotStateList<T>): Int {
        return (list.firstStateRecord as StateListStateRecord<T>).withCurrent { it.structuralChange }
    }

    /**
     * Update this list object atomically, and return a value.
     */
    fun <T> updateList(list: SnapshotStateList<T>, cs: MutableList<T>.() -> Boolean): Boolean {
        while (true) {
            var modificationCount: Int
            var persistentListBefore: PersistentList<T>
            synchronized(lock) {
                val record = (list.firstStateRecord as StateListStateRecord<T>).withCurrent { it }
                modificationCount = record.modification
                persistentListBefore = record.list
            }
            val mutable = persistentListBefore.builder()
            val result = mutable.cs()
            // Avoid updating the list if no change was requested.
            val persistentListAfter = mutable.build()
            // An edit that leaves the list equal, such as removing an absent element, skips the
            // write and returns the block's result at once.
            if (persistentListAfter != persistentListBefore) {
                val commitOrRetry = (list.firstStateRecord as StateListStateRecord<T>).writable(list) {
                    tryCommit(
                        this,
                        modificationCount,
                        persistentListAfter,
                        true
                    )
                }
                if (!commitOrRetry) continue
            }
            return result
        }
    }

    /**
     * Accepts indices from 0 through size minus 1; for size 3, index 3 throws.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
        }
    }
}
