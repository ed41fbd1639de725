package ru.zentevia.presentation.fragment.account.confirmation

import android.content.Context

class SendSpamCodeBlocker(private val context: Context) {
    /**
     * Starts at zero for each instance. Both fields are public vars that callers change directly.
     */
    var attepmtCount = 0
    var resultCallback: Any? = null

    companion object
}
