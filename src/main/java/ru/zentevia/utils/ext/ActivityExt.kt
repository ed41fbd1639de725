/*
 * Extension helpers that tell whether an Activity can still be used, by checking finishing and, on
 * API 17 and above, destroyed state, and that copy text to the system clipboard.
 */
package ru.zentevia.utils.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import ru.zentevia.R

/**
 * isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
 */
fun Activity.isActivityDestroyed() = if (Build.VERSION.SDK_INT >= 17) isDestroyed || isFinishing else isFinishing

fun Activity.putTextInClipboard(url: String) {
    clipboardManager().setPrimaryClip(ClipData.newPlainText("text", url))
    toastShort(R.string.copied)
}

fun Activity.clipboardManager() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

fun Activity?.isValid(): Boolean {
    if (this == null) return false
    if (this.isFinishing) return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) if (isDestroyed) return false
    return true
}

fun Activity?.isNotValid(): Boolean {
    return !this.isValid()
}
