/*
 * Runs an email and password login against the server, saves the returned session id and hands
 * results to callbacks that subclasses implement. proceedNativeLogin stores the credentials, then
 * checkForRobot either calls the server at once or first requires a reCAPTCHA check. That check
 * gets a token from SafetyNet, then verifies it through GoogleService on the io scheduler, with
 * results delivered on the main thread, before the login runs.
 */
package ru.zentevia.repository.authorization

import android.app.Activity

import androidx.fragment.app.Fragment

import com.google.android.gms.safetynet.SafetyNet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.zentevia.R
import ru.zentevia.fragment.authorization.AuthorizationFragment
import ru.zentevia.persisted.User
import ru.zentevia.push.FcmPushUtils
import ru.zentevia.server.GoogleService
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.authorize.EntityAuthDefaultData
import ru.zentevia.core.utils.FabricUtils
import ru.zentevia.utils.ext.appNeverUpdated
import ru.zentevia.utils.ext.consume

import server.ServerApiException

abstract class AuthorizationRepository(private val fragment: AuthorizationFragment) {

    private var email: String? = null
    private var password: String? = null

    /**
     * Raised by every error response from the login call, not only wrong passwords, and never
     * reset here.
     */
    private var wrongPasswordCount = 0

    /**
     * Holds only the latest login subscription, which cancel disposes.
     */
    private var nativeLoginCall: Disposable? = null

    protected abstract fun onGotError(e: ServerApiException?, message: String?)

    protected abstract fun onGotResponse(data: EntityAuthDefaultData)

    /**
     * Credentials are kept in fields so the reCAPTCHA success callback can start the request later
     * without carrying them.
     */
    fun proceedNativeLogin(email: String, password: String) {
        this.email = email
        this.password = password

        checkForRobot()
    }

    private fun makeLoginRequest() {
        val email = this.email
        val password = this.password

        // If either value is null, no request is made and neither callback fires.
        if (email != null && password != null) {
            val appNeverUpdated = fragment.activity.appNeverUpdated()
            val deviceToken = FcmPushUtils.getDeviceToken()

            nativeLoginCall = lmService.authorize(email, password, deviceToken)
                .consume(
                    { data, _ ->
                        User.saveSessionId(data.sessionId)

                        // The session id is already saved at this point; the analytics report is
                        // sent only when the server flags the password as obsolete.
                        if (data.entityAuthorize.isPasswordObsolete) {
                            FabricUtils.sendAuthorization(appNeverUpdated, deviceToken, data)
                        }

                        onGotResponse(data)
                    },
                    { response ->
                        onGotError(response.errorBundle?.exception, response.errorBundle?.errorMessage)

                        // Each failure counts toward the threshold in checkForRobot.
                        wrongPasswordCount++
                    }
                )
        }
    }

    private fun checkForRobot() {
        // With counts 0 to 4 the request goes straight out, so after five failures the sixth
        // attempt must pass reCAPTCHA first.
        if (wrongPasswordCount < 5) {
            makeLoginRequest()
        } else {
            verifyWithRecaptcha(
                fragment,
                block = { makeLoginRequest() },
                error = { reCaptchaError() }
            )
        }
    }

    /**
     * Sends reCAPTCHA failures through the same onGotError path as server errors, with a generic
     * message.
     */
    fun reCaptchaError() {
        onGotError(ServerApiException.INTERNAL_USER_EXCEPTION, fragment.getString(R.string.error_unknown))
    }

    fun cancel() {
        nativeLoginCall?.dispose()
    }

    companion object {

        fun verifyWithRecaptcha(fragment: Fragment, block: () -> Unit, error: () -> Unit) {
            SafetyNet.getClient(fragment.context!!)
                .verifyWithRecaptcha(fragment.getString(R.string.recaptcha_key))
                .addOnSuccessListener(fragment.activity as Activity, { response ->
                    // Indicates communication with reCAPTCHA service was
                    // successful.

                    val userResponseToken = response.tokenResult
                    // An empty token is treated as a failed check.
                    if (userResponseToken.isEmpty()) {
                        error()
                    } else {
                        // Validate the user response token using the
                        // reCAPTCHA siteverify API.
                        verifyUserResponseToken(fragment, userResponseToken, block, error)
                    }
                })
                .addOnFailureListener(fragment.activity as Activity) {
                    error()
                }
        }

        /**
         * Checks the user response token with the reCAPTCHA siteverify API.
         */
        fun verifyUserResponseToken(fragment: Fragment, token: String, block: () -> Unit, error: () -> Unit) {
            // block runs only when the response reports success as true; a null response, false,
            // or a stream error all call error.
            GoogleService.getInstance()
                .siteVerify(fragment.getString(R.string.recaptcha_secret_key), token, null)!!
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response?.success == true) {
                        block()
                    } else {
                        error()
                    }
                }, {
                    error()
                })
        }

    }

}
