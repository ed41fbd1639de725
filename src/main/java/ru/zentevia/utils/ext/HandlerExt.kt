/*
 * Runs action once, after duration milliseconds, on the calling thread's Looper.
 */
package ru.zentevia.utils.ext

import android.os.Handler

fun postDelayed(duration: Long, action: () -> Unit) {
    val handler = Handler()
    handler.postDelayed({
        action.invoke()
    }, duration)
}
