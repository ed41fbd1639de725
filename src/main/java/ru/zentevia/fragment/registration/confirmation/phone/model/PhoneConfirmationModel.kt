/*
 * Drives a phone-confirmation step: checking an entered code locally, counting down to when a new
 * code may be requested, and sending registration, authorization, phone-binding and shop-creation
 * requests through lmService. Each request method hands two lambdas to consume, and they forward
 * to the caller's success or error callback. The request start time lives outside the model: it is
 * read through startTime and written through updateStartTime, so recallNewCode and
 * restFormattedTime share that clock.
 */
package ru.zentevia.fragment.registration.confirmation.phone.model

import android.text.TextUtils
import ru.zentevia.persisted.User
import ru.zentevia.push.FcmPushUtils
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

open class PhoneConfirmationModel(
        val formattedPhoneNumber: String,
        val login: String,
        val name: String,
        val cityId: String,
        val startTime: () -> Long,
        private val updateStartTime: (Long) -> Unit,
        val password: String,
        val isPhoneBinding: Boolean = false,
        val isShopCreate: Boolean = false,
        val isNewUser: Boolean = false
) {
    /**
     * Checks format only, not correctness: " 1234 " passes after trimming, "12a4" fails, and there
     * is no upper length limit.
     */
    fun checkCode(code: String): Boolean {
        val trimCode = code.trim()
        return (trimCode.length >= 4) && TextUtils.isDigitsOnly(trimCode)
    }

    fun registered() {
        User.justRegistered(true)
    }

    fun shopCreated() {
        User.saveShopCreatedStatus(true)
    }

    fun recallNewCode(success: () -> Unit,
                 error: () -> Unit) {
        // The clock is reset before the request is sent, so the countdown restarts even when the
        // request fails.
        updateStartTime(System.currentTimeMillis())

        lmService.recallNewCode(formattedPhoneNumber)
                .consume({ _, _ -> success()},
                         { error() })
    }

    fun sendCode(code: String,
                 success: (Boolean) -> Unit,
                 error: () -> Unit) {

        lmService.confirmPhoneRegistration(formattedPhoneNumber, code)
                .consume({ response, _ -> success(response.result)},
                         { _, _ -> error() })
    }

    fun authorize(phone: String,
                  password: String,
                  success: () -> Unit,
                  error: () -> Unit) {

        lmService.authorize(phone, password, FcmPushUtils.getDeviceToken())
                .consume({ response, _ ->
                    User.saveSessionId(response.sessionId)
                    success()
                },
                         { error() })
    }

    fun registerByPhone(success: () -> Unit,
                        error: () -> Unit) {

        lmService.registrationByPhoneNumber(formattedPhoneNumber, login, password, cityId)
                .consume({ _, _ -> success()},
                         { error() })
    }

    /**
     * time is the full wait in milliseconds; the remainder is shown as minutes and zero-padded
     * seconds.
     */
    fun restFormattedTime(time: Long): String {
        var result = ""
        // time elapsed since the code was requested
        val phonePast = System.currentTimeMillis() - startTime()
        val restMilliSec = time - phonePast
        // Once the wait has passed, the result is an empty string.
        if (restMilliSec < 0) return result
        val restMin = restMilliSec / 1000 / 60
        // Example: with time 120000 and 45500 ms elapsed, 74500 remains, giving 1 minute and 14500
        // % 60000 / 1000 = 14 seconds, so "1:14".
        val restSec = (restMilliSec % (60 * 1000)) / 1000
        val sec = String.format("%02d", restSec)
        result = "$restMin:$sec"
        return result
    }

    open fun addPhoneNumber(code: String,
                       success: (Boolean) -> Unit,
                       error: () -> Unit) {
        val userId = User.getUserId()

        lmService.addPhoneNumberToMaster(formattedPhoneNumber, code, userId)
                .consume({ response, _ -> success(response.result)},
                         { _ -> error() })
    }

    open fun createShopWithPhoneNumber(code: String,
                                 success: (Boolean) -> Unit,
                                 error: () -> Unit) {

        lmService.createShop(phone = formattedPhoneNumber, code = code)
                .consume({ response, _ ->
                    response.data?.let { success(it.success) }
                },  { _ -> error() })
    }

    open fun createShopForNewUser(cityId: String, login: String, password: String,
                                name: String, phone: String, code: String,
                                success: (Boolean) -> Unit,
                                error: () -> Unit) {

        lmService.createShopInRegistrationWithPhone(cityId, login, password, name, phone, code)
                .consume({ response, _ ->
                    response.data?.let { success(it.success) }
                }, { error() })
    }


}
