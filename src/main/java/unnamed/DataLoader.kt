/*
 * Declares a data Flow and a suspending load that accepts a suspending function.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface DataLoader {
    val data: Flow<*>
    suspend fun loadData(loadData: suspend (Any?) -> Any?): Any?
}
