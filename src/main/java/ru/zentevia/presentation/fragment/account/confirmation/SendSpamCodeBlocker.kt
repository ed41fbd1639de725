package ru.zentevia.presentation.fragment.account.confirmation

import android.content.Context

import ru.zentevia.R

class SendSpamCodeBlocker(val context: Context) {
    /**
     * Starts at zero for each instance. Both fields are public vars that callers change directly.
     */
    var attepmtCount = 0
    var resultCallback: Any? = null

    /** The text shown once sending is blocked after too many rejected codes. */
    fun blockedMessage(): String = context.getString(R.string.blocked_message)

    companion object {}
}
