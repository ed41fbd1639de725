package ru.zentevia.utils.ext

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.gson.Gson

/**
 * Allows enqueuing of a code to run on the UI thread.
 */
fun runOnUiThread(block: () -> Unit) {

    // A new main-looper Handler per call; sendToTarget queues the message, so block always runs
    // later, even when called from the main thread.
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            block()
        }
    }.obtainMessage().sendToTarget()
}

/**
 * Allows enqueuing of a code to run on the UI thread.
 */
fun runOnUiThread(block: OnUiThreadJavaLambdaSupport) {
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            block.onUi()
        }
    }.obtainMessage().sendToTarget()
}

/**
 * Converts through GSON object any to json string.
 * @return empty string if Any is null, otherwise json string.
 */
fun Any?.toJson(): String {
    // Null gives an empty string rather than JSON.
    if (this == null) return ""
    val result = Gson().toJson(this)
    return result
}
