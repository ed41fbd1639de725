/*
 * Handles the phone confirmation step of registration, phone binding and shop creation. It checks
 * an entered code locally, then calls the networking service to resend, confirm, register,
 * authorize or create a shop, and reports each outcome through success and error callbacks. The
 * resend countdown depends on caller-held state: recallNewCode writes it through updateStartTime,
 * and restFormattedTime reads it back through startTime. After authorization the session id is
 * stored and the saved Huawei token is sent on the given scope.
 */
package ru.zentevia.registration

import android.text.TextUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent.inject

import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.getLmService
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.push.PushUtils

/**
 * The countdown start is kept by the caller and reached only through the startTime and
 * updateStartTime lambdas, so this model holds no timer state of its own.
 */
open class PhoneConfirmationModel(
    val formattedPhoneNumber: String,
    val login: String,
    val name: String,
    val cityId: String,
    val startTime: () -> Long,
    private val updateStartTime: (time: Long) -> Unit,
    val password: String,
    val isPhoneBinding: Boolean = false,
    val isShopCreate: Boolean = false,
    val isNewUser: Boolean = false,
    val scope: CoroutineScope
) {

    private val pushUtils: PushUtils by inject(PushUtils::class.java)
    private val updateTokenUseCase: UpdateTokenUseCase by inject(UpdateTokenUseCase::class.java)

    fun checkCode(code: String): Boolean {
        val trimPhoneCode = code.trim()
        // For example, " 1234 " trims to "1234" and passes, "12a4" fails the digit check, and
        // "123" is too short. The length check also rejects an empty code.
        return trimPhoneCode.length >= 4 &&
                TextUtils.isDigitsOnly(trimPhoneCode)
    }

    fun registered() {
        UserPersisted.justRegistered(true)
    }

    fun shopCreated() {
        UserPersisted.saveShopCreatedStatus(true)
    }

    fun recallNewCode(success: () -> Unit, error: () -> Unit) {
        // The start time is reset before the request is sent, so the countdown restarts even if
        // the request then fails.
        updateStartTime(System.currentTimeMillis())
        getLmService().recallNewCode(formattedPhoneNumber).consume(
            { result, _ -> success() },
            { error() }
        )
    }

    fun sendCode(code: String, success: (Boolean) -> Unit, error: () -> Unit) {
        getLmService().confirmPhoneRegistration(formattedPhoneNumber, code)
            .consume(
                { result, _ -> success(result.result) },
                { _, _ -> error() }
            )
    }

    fun registerByPhone(success: () -> Unit, error: () -> Unit) {
        getLmService().registrationByPhoneNumber(
            login = login,
            password = password,
            phoneNumber = formattedPhoneNumber,
            cityId = cityId
        ).consume(
            { result, _ -> success() },
            { error() }
        )
    }

    fun authorize(phone: String, password: String, success: () -> Unit, error: () -> Unit) {
        // Authorization starts only inside the device-token callback, so neither success nor error
        // can fire until a token has been delivered.
        pushUtils.getDeviceToken { pushToken ->
            getLmService().authorize(phone, password, pushToken).consume(
                { result, _ ->
                    // Send the stored Huawei push token once the user is authorized
                    scope.launch {
                        // The token update is launched without being awaited, so the session id is
                        // saved and success runs without waiting for it.
                        updateTokenUseCase.invoke(pushTokenFcm = null, SettingsPersisted.getHuaweiToken(), tokenType = "huawei")
                    }

                    UserPersisted.saveSessionId(result.sessionId)
                    success()
                },
                { error() }
            )
        }
    }

    fun restFormattedTime(time: Long): String {
        // For example, with time = 60000 and 15000 ms since start, 45000 ms remain, which formats
        // as "0:45". Minutes are not zero-padded.
        val timeLeft = time - (System.currentTimeMillis() - startTime())

        if (timeLeft < 0) {
            // Once the countdown has passed, an empty string is returned. Exactly zero remaining
            // still formats as "0:00".
            return ""
        }
        val minutes = timeLeft / 1000 / 60
        val seconds = String.format("%02d", timeLeft % (1000 * 60) / 1000)

        return "$minutes:$seconds"
    }

    open fun addPhoneNumber(code: String, success: (Boolean) -> Unit, error: () -> Unit) {
        val userId = UserPersisted.getUserId()
        getLmService().addPhoneNumberToMaster(formattedPhoneNumber, code, userId)
            .consume({ result, _ -> success(result.result) }, { error() })
    }

    open fun createShopWithPhoneNumber(
        code: String,
        success: (mailConfirmation: Boolean) -> Unit,
        error: () -> Unit
    ) {
        // If the response has no data, neither success nor error is called.
        getLmService().createShop(phoneNumber = formattedPhoneNumber, code = code).consume(
            { result, _ ->
                result.data?.let { success(it.success) }
            },
            {
                error()
                sendAppMetricaEvent(AppMetricaEvent().apply {
                    event = AppmetricaEventType.CREATE_SHOP_FAILED.id
                })
            }
        )
    }

    open fun createShopForNewUser(
        cityId: String,
        login: String,
        password: String,
        name: String,
        phone: String,
        code: String,
        success: (mailConfirmation: Boolean) -> Unit,
        error: () -> Unit
    ) {
        // These values come from the parameters, which hide the constructor properties of the same
        // names.
        getLmService().createShopInRegistrationWithPhone(
            cityId,
            login,
            password,
            name,
            phone,
            code
        ).consume(
            { result, _ -> result.data?.let { success(it.success) } },
            {
                error()
                sendAppMetricaEvent(AppMetricaEvent().apply {
                    event = AppmetricaEventType.CREATE_SHOP_FAILED.id
                })
            }
        )
    }
}
