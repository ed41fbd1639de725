/*
 * Stands in for the PendingState type syncPendingState takes: the member it calls.
 */
package unnamed

interface PendingState {
    fun reset()
}
