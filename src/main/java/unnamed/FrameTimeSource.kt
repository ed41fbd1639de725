/*
 * Declares a running check, a frame-time mapping and a suspending wait.
 */
package unnamed

interface FrameTimeSource {

    fun isRunning(): Boolean

    fun timeAfter(frameTime: Long): Long

    suspend fun awaitTime(time: Long): Any?
}
