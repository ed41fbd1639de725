/*
 * Declares read-only isPaused and isRunning flags plus Long time and endTime values.
 */
package unnamed

interface TimingSource {

   val isPaused: Boolean

   val time: Long

   val isRunning: Boolean

   val endTime: Long
}
