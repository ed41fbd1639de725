package ru.zentevia.presentation.fragment.account

import ru.zentevia.MainActivity
import ru.zentevia.core.utils.dialog.DialogUtils

/**
 * Stands in for the OTP-block handler the account screens import and that no file declares; written
 * from its callers: built with the host activity, it shows the server's message when sending
 * one-time codes is blocked.
 */
class OtpBlockHandler(private val activity: MainActivity) {

    fun showMessage(message: String) {
        DialogUtils.showMessage(message, activity)
    }
}
