/*
 * Reads a text asset on the IO dispatcher and delivers it on the main thread, returning a handle
 * that cancels the load.
 */
package ru.zentevia.core.utils.ext

import android.content.Context

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Context.loadFromAssets(
    path: String,
    success: (String) -> Unit,
    error: () -> Unit = {}
): Cancelable {
    val job = Job()
    CoroutineScope(Dispatchers.Main + job).launch {
        val content = withContext(Dispatchers.IO) {
            try {
                // Lines are rejoined with single newline separators.
                assets.open(path).bufferedReader().use { reader ->
                    reader.lineSequence().reduce { acc, s -> "$acc\n$s" }
                }
            } catch (ex: IOException) {
                // A read failure yields null, which routes to error instead of success.
                null
            }
        }
        content?.let { json ->
            success(json)
        } ?: run {
            error()
        }
    }
    return object : Cancelable {
        override fun cancel() {
            // Cancelling before the read finishes keeps both callbacks from running.
            job.cancel()
        }
    }
}
