/*
 * Runs the action on the main thread after the given delay in milliseconds.
 */
package ru.zentevia.core.utils.ext

import android.os.Handler
import android.os.Looper

fun postDelayed(duration: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        action()
    }, duration)
}
