/*
 * Activity helpers for lifecycle checks and for copying text to the clipboard.
 */
package ru.zentevia.core.utils.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import ru.zentevia.R

/**
 * True once the activity is finishing or destroyed; the inverse of isValid for a non-null
 * receiver.
 */
fun Activity.isActivityDestroyed(): Boolean {
    return this.isDestroyed || this.isFinishing
}

fun Activity.putTextInClipboard(url: String) {
    this.clipboardManager().setPrimaryClip(ClipData.newPlainText("text", url))

    // Shows a short confirmation after the clip is set.
    toastShort(R.string.copied)
}

fun Activity.clipboardManager(): ClipboardManager {
    return this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

fun Activity?.isValid(): Boolean {
    return when {
        this == null -> false
        this.isFinishing -> false
        this.isDestroyed -> false
        else -> true
    }
}

fun Activity?.isNotValid() = !isValid()
