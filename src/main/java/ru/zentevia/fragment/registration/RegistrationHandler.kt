/*
 * Runs email registration, shop creation with a new account, and social login for a
 * RegistrationFragment, and reports each outcome through abstract callbacks that a subclass
 * implements. Email sign-up first passes a reCAPTCHA check and then calls either the plain
 * registration endpoint or the shop-creating one. When registration needs no further step, it logs
 * in with the same credentials, saves the returned session id and calls onAuthorized. Social login
 * sends a separate Bundle-based request. Pending calls are kept in fields so cancel can stop them.
 */
package ru.zentevia.fragment.registration

import android.os.Bundle

import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.push.FcmPushUtils
import ru.zentevia.presentation.fragment.authorization.AuthorizationRepository
import ru.zentevia.server.entities.authorize.social.EntitySocialAuthData
import ru.zentevia.server.lmService
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

/**
 * The fragment supplies the reCAPTCHA host, string resources and context, and owns the
 * social-login listener.
 */
abstract class RegistrationHandler(private val fragment: RegistrationFragment) {

    /**
     * These references exist only for cancel, and each new call overwrites the one stored before
     * it.
     */
    private var mLoginCall: Disposable? = null
    private var mSocialLoginCall: PrepareCall? = null
    /**
     * Plain registration and shop creation share this field, so it holds whichever of the two
     * started last.
     */
    private var mRegisterCall: Disposable? = null
    /**
     * Accepts an optional "+" with a 1–5 digit code, an optional area code of up to 5 digits that
     * may be in parentheses, and then 5–15 digits, dashes or spaces. For example, "+7 (912)
     * 345-67-89" matches as "+7 ", "(912) " and "345-67-89".
     */
    private var PHONE_REGEX =
        "^([\\+](\\d{1,5})[\\- ]?)?(\\(?\\d{1,5}\\)?[\\- ]?)?[\\d\\- ]{5,15}\$"

    /**
     * onGotError receives (null, null) when reCAPTCHA fails, and otherwise the exception and
     * message from the failed call's error bundle.
     */
    abstract fun onGotError(e: ServerApiException?, message: String?)
    abstract fun onAuthorized()
    abstract fun onRegistered()
    abstract fun onSocialLoginError()
    /**
     * Shop creation calls onNeedPhone when the server asks for a phone, and registration calls
     * checkCode when the server asks for code confirmation. In both cases login is skipped.
     */
    abstract fun onNeedPhone(cityId: String, name: String, password: String, login: String)
    abstract fun checkCode(phone: String, login: String, password: String, cityId: String)

    fun requestRegister(email: String, password: String, name: String, cityId: String, createShop: Boolean = false) {
        // Both server calls run only after the reCAPTCHA check passes, and createShop selects
        // which one runs.
        AuthorizationRepository.verifyWithRecaptcha(fragment, {
            if (createShop) preceedShopCreating(email, password, name, cityId)
            else proceedRegistration(email, password, name, cityId)
        }, {
            onGotError(null, null)
            // The !! throws if the fragment is no longer attached when verification fails.
            DialogUtils.showMessage(fragment.getString(R.string.error_try_again), fragment.context!!)
        })
    }

    private fun proceedRegistration(email: String, password: String, name: String, cityId: String) {
        val call = lmService.registerProxy(email, name, password, cityId).consume(
                onSuccess = { data, _ ->
                    if (data.data != null && data.data!!.checkCode) {
                        // The server flagged a confirmation code, so the entered values go to
                        // checkCode and no login happens here.
                        checkCode(email, name, password, cityId)
                    } else {
                        // onRegistered fires before the login request, so the subclass hears about
                        // registration even if the login later fails.
                        onRegistered()
                        proceedLogin(email, password)
                    }
                },
                onError = { error ->
                    onGotError(error.errorBundle?.exception, error.errorBundle?.errorMessage)
                })
        mRegisterCall = call
    }

    fun proceedSocialLogin(userId: String, socialNetworkInternalId: String, link: String) {
        // The server reads these keys, and the device token lets the session receive push
        // messages.
        val request = Bundle()
        request.putString("s_id", userId)
        request.putString("sn_id", socialNetworkInternalId)
        request.putString("device_token", FcmPushUtils.getDeviceToken())
        request.putString("link", link)
        mSocialLoginCall = ServerApi.request(
            request, object : OnServerApiResponseListener<EntitySocialAuthData>(fragment) {
                override fun onResponse(data: EntitySocialAuthData, type: ResponseType) {
                    User.saveSessionId(data.sessionId)
                    onAuthorized()
                }

                // The error and message are ignored, so every social-login failure ends up in
                // onSocialLoginError.
                override fun onError(e: ServerApiException, message: String?) {
                    onSocialLoginError()
                }
            })
    }

    private fun proceedLogin(email: String, password: String) {
        val deviceToken = FcmPushUtils.getDeviceToken()
        val call = lmService.authorize(email, password, deviceToken).consume(
                onSuccess = { data,_ ->
                    User.saveSessionId(data.sessionId)
                    onAuthorized()
                },
                onError = { error ->
                    onGotError(error.errorBundle?.exception, error.errorBundle?.errorMessage)
                })
        mLoginCall = call
    }

    private fun preceedShopCreating(email: String, password: String, name: String, cityId: String) {
        mRegisterCall = lmService.createShopWithRegistration(cityId, name, password, email).consume(
                onSuccess = { data, _ ->
                    Settings.needShowAfterShopCreatingGuide(true)
                    Settings.needShowNotConfirmedEmailDialog(true)
                    if (data.data != null && !data.data!!.phone_needed) {
                        onRegistered()
                        // The phone-binding screen is requested only when the login text does not
                        // match PHONE_REGEX.
                        Settings.needShowPhoneBindingScreen(!isPhone(email))
                        proceedLogin(email, password)
                    } else {
                        onNeedPhone(cityId, name, password, email)
                    }
                },
                onError = { error ->
                    onGotError(error.errorBundle?.exception, error.errorBundle?.errorMessage)
                })
    }

    fun cancel() {
        // Each call is null-checked, so cancel is harmless before any request has started.
        mLoginCall?.dispose()
        mSocialLoginCall?.cancel()
        mRegisterCall?.dispose()
    }

    fun isPhone(email: String): Boolean {
        // The pattern is compiled again on every call and must match the whole string.
        return email.matches(PHONE_REGEX.toRegex())
    }
}
