/*
 * Declares a job-like coroutine context element with state flags, cancellation, joining,
 * completion handlers, child attachment and start. Implementations are reached through the
 * companion key, which is the standard coroutine Job key.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.JobSupport
import kotlin.coroutines.CoroutineContext.Element

interface CoroutineJob : Element {

    /**
     * The key is the same object as Job.Key, so a context lookup with it returns the context's Job
     * element. The key is exposed as a JVM static field.
     */
    companion object {
        /**
         * Key for [Job] instance in the coroutine context.
         */
        @JvmField
        val key: Job.Key = Job.Key
    }

    val isActive: Boolean

    fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle

    val isCompleted: Boolean

    fun cancel(cause: CancellationException?)

    fun invokeOnCompletionWithOptions(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle

    val isCancelled: Boolean

    suspend fun join()

    val cancellationException: CancellationException

    @Suppress("DEPRECATION_ERROR")
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun attachChild(child: JobSupport): ChildJob

    fun start(): Boolean
}
