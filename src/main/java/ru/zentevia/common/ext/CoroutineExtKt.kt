/*
 * Coroutine helpers that report progress and failures through ValueFunction callbacks. asyncFetch
 * runs a task on a given context and returns its outcome, thrown exceptions included, as a Result.
 * launchWithSideEffects signals onComplete(true) before its block and onComplete(false) after it.
 * It routes an uncaught failure to onStart and then to onComplete(false).
 */
package ru.zentevia.common.ext

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import unnamed.ValueFunction

suspend fun <T> asyncFetch(
    onStart: ValueFunction,
    onEnd: ValueFunction,
    context: CoroutineContext,
    task: suspend (ValueFunction, ValueFunction) -> T
): Result<T> = withContext(context) {
    // runCatching also catches CancellationException, so a cancelled task yields a failure Result
    // instead of rethrowing.
    runCatching { task(onStart, onEnd) }
}

fun launchWithSideEffects(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    onStart: ValueFunction? = null,
    onComplete: ValueFunction = ValueFunction { },
    block: suspend CoroutineScope.() -> Unit
): Job {
    val wrappedBlock: suspend CoroutineScope.() -> Unit = {
        onComplete(true)
        block()
        onComplete(false)
    }
    // On failure the block never reaches its own onComplete(false), so the handler sends it to
    // keep each true signal followed by a false one.
    val exceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            onStart?.invoke(exception)
            onComplete.invoke(false)
        }
    }
    return scope.launch(
        context = context + exceptionHandler,
        block = wrappedBlock
    )
}
