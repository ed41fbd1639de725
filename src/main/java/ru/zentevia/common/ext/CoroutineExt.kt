/*
 * Launches a coroutine that wraps a block with loading(true) and loading(false) and passes
 * uncaught failures to an optional callback; also runs two Result-returning requests concurrently
 * and combines their values with a transform.
 */
package ru.zentevia.common.ext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

fun CoroutineScope.launchWithSideEffects(
    context: CoroutineContext = Dispatchers.IO,
    exception: ((Throwable) -> Unit)? = null,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    loading: (Boolean) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // loading(false) runs here only when block returns normally; after a throw, the handler below
    // clears it instead.
    val newBlock: suspend CoroutineScope.() -> Unit = {
        loading.invoke(true)
        block.invoke(this)
        loading.invoke(false)
    }
    val safeBlock = CoroutineExceptionHandler { _, throwable ->
        exception?.invoke(throwable)
        loading.invoke(false)
    }
    return launch(context + safeBlock, start, newBlock)
}

suspend fun <T1, T2, R> asyncFetch(
    request1: suspend () -> Result<T1>,
    request2: suspend () -> Result<T2>,
    context: CoroutineContext = Dispatchers.IO,
    transform: suspend (T1, T2) -> R
): Result<R> =
    withContext(context){
        // Both requests start before either is awaited, so they run concurrently within the given
        // context.
        val result1 = async {
            request1()
        }
        val result2 = async {
            request2()
        }
        val data1 = result1.await()
        val data2 = result2.await()
        // A failure in either request yields a failure holding a new empty Throwable, not that
        // request's own exception.
        if(data1.isFailure || data2.isFailure){
            Result.failure(Throwable())
        } else {
            try {
                Result.success(transform(data1.getOrThrow(), data2.getOrThrow()))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
