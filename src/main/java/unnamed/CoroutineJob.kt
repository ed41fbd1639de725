package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

interface CoroutineJob : ContextElement {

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

    /**
     * With onCancelling, the handler fires when cancelling starts. invokeImmediately runs it at
     * once if already in that state.
     */
    fun invokeOnCompletionWithOptions(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle

    val isCancelled: Boolean

    suspend fun join()

    val cancellationException: CancellationException

    fun attachChild(child: JobSupport): ChildJob

    fun start(): Boolean
}
