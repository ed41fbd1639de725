/*
 * Reads an asset file as text on the IO dispatcher, then passes it to success or calls error on
 * the main dispatcher; the returned Cancelable cancels the coroutine's Job, so a load cancelled
 * before it finishes runs neither callback.
 */
package ru.zentevia.utils.ext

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
        val data = withContext(Dispatchers.IO) {
            try {
                assets.open(path).bufferedReader().use {
                    // Lines are rejoined with \n, so a final line break is dropped.
                    it.lineSequence()
                        .reduce { acc, s -> "$acc\n$s" }
                }
            } catch (ioe: IOException) {
                null
            }
        }
        if (data != null) success(data)
        else error()
    }
    return object : Cancelable {
        override fun cancel() {
            job.cancel()
        }
    }
}
