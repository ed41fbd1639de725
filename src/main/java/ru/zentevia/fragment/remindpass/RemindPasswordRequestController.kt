/*
 * Sends a password recovery request for a login and reports the result to one listener.
 * proceedPasswordReminder keeps the Disposable returned by consume, and cancel disposes it. On
 * success, a data flag picks between a code check and a sent reminder. On failure, the error
 * bundle's exception and message are passed on, and either may be null.
 */
package ru.zentevia.fragment.remindpass

import android.os.Bundle

import io.reactivex.disposables.Disposable

import ru.zentevia.server.entities.authorize.passrecover.EntityRecoverPassData
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume

import server.ResponseType
import server.ServerApiException

class RemindPasswordRequestController(private val listener: Listener) {
    /**
     * Holds only the latest request, so a second call replaces it and cancel then disposes only
     * the newer one.
     */
    private var passwordReminderCall: Disposable? = null

    fun proceedPasswordReminder(login: String) {
        val requestBundle = Bundle()
        requestBundle.putString(REQUEST_BUNDLE_LOGIN, login)
        passwordReminderCall = lmService.recoveryPassword(login)
            .consume(
                { entityRecoverPassData: EntityRecoverPassData, responseType: ResponseType? ->
                    val data = entityRecoverPassData.data

                    // Missing data counts as a sent reminder, not as a code check.
                    if (data != null && data.checkCode) {
                        listener.onCheckCode(login)
                    } else {
                        listener.onPasswordRecoverySent(login)
                    }
                },
                { e: Response<EntityRecoverPassData> ->
                    listener.onGotRecoverError(
                        e.errorBundle?.exception,
                        e.errorBundle?.errorMessage
                    )
                }
            )
    }

    fun cancel() {
        passwordReminderCall?.dispose()
    }

    interface Listener {
        fun onPasswordRecoverySent(login: String)
        fun onGotRecoverError(e: ServerApiException?, message: String?)
        fun onCheckCode(phone: String)
    }

    companion object {
        private const val REQUEST_BUNDLE_LOGIN = "login"
    }

}
