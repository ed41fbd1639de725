/*
 * Posts work to the main thread and converts objects to JSON with Gson.
 */
package ru.zentevia.core.utils.ext

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.google.gson.Gson

/**
 * Each call makes a new main-looper Handler and sends it one message, so block runs later even
 * when called on the main thread.
 */
fun runOnUiThread(block: () -> Unit) =
        object : Handler(Looper.getMainLooper()) {

            override fun handleMessage(msg: Message) {
                block()
            }
        }.obtainMessage().sendToTarget()

fun runOnUiThread(block: OnUiThreadJavaLambdaSupport) =
    object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            block.onUi()
        }
    }.obtainMessage().sendToTarget()

/**
 * A null receiver gives "" instead of the JSON text "null".
 */
fun Any?.toJson(): String {
    return this?.let { Gson().toJson(it) }.orEmpty()
}
