/*
 * Contract for a suspending data source that loads, updates, reads cached values and refreshes.
 */
package unnamed

interface SuspendDataSource {
    val scope: DataStream

    suspend fun loadSuspend(block: (Any?) -> Any?): Any?

    suspend fun getCachedValue(): Any?

    suspend fun updateSuspend(block: (Any?, Any?) -> Any?): Any?

    suspend fun refreshSuspend(): Any?
}
