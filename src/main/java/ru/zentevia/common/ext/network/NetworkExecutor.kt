/*
 * Runs a suspending request in a coroutine and reports its outcome through callbacks set with a
 * builder DSL. networkExecutor applies the caller's block to a fresh NetworkRequestBuilder and
 * then launches a job. That job turns loading on, maps the returned State to onSuccess or onError,
 * and turns loading off in its finally block.
 */
package ru.zentevia.common.ext.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zentevia.common.model.responseState.State

fun <T> NetworkRequestBuilder<T>.execute(execution: suspend CoroutineScope.() -> State<T>) {
    builderExecute = execution
}

fun <T> NetworkRequestBuilder<T>.onLoading(onLoading: (Boolean) -> Unit) {
    builderLoading = onLoading
}

fun <T> NetworkRequestBuilder<T>.onSuccess(onSuccess: (T?) -> Unit) {
    builderSuccess = onSuccess
}

fun <T> NetworkRequestBuilder<T>.onError(onError: (String?) -> Unit) {
    builderError = onError
}

fun <T> CoroutineScope.networkExecutor(
    networkRequestBuilder: NetworkRequestBuilder<T>.() -> Unit
): Job {
    val builder = NetworkRequestBuilder<T>()
    builder.networkRequestBuilder()

    // Reports throws that escape the try block, such as one raised inside a callback, by clearing
    // loading and passing the message to onError.
    val handler = CoroutineExceptionHandler { _, exception ->
        builder.builderLoading?.invoke(false)
        builder.builderError?.invoke(exception.message.orEmpty())
    }

    return launch(handler) {
        builder.builderLoading?.invoke(true)

        try {
            val state = builder.builderExecute?.invoke(this)
            when (state) {
                is State.Success -> {
                    // A Success with null data goes to onError, so onSuccess only gets non-null
                    // data.
                    if (state.data == null) builder.builderError?.invoke("error")
                    else builder.builderSuccess?.invoke(state.data)
                }

                is State.Error -> builder.builderError?.invoke(state.message)

                else -> {
                    // Covers a null state when no execute block was set, and any other State
                    // subtype.
                    builder.builderError?.invoke("error")
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation spreads rather than being reported as an error.
            throw e
        } catch (e: Exception) {
            builder.builderError?.invoke(e.message.orEmpty())
        } finally {
            builder.builderLoading?.invoke(false)
        }
    }
}

fun <T> ViewModel.networkExecutor(
    networkRequestBuilder: NetworkRequestBuilder<T>.() -> Unit
): Job = this.viewModelScope.networkExecutor(networkRequestBuilder)
