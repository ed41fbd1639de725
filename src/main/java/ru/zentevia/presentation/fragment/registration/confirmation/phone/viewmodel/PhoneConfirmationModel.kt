/*
 * Runs the phone confirmation step. Each action launches one coroutine in the supplied scope,
 * calls one use case, and reports back only through the lambdas the caller passes. Failures reach
 * callers as a bare error call with no details, and the two shop-creation paths also send an
 * analytics event. Session and user ids go through UserPersisted: authorize writes the session id,
 * and addPhoneNumber reads the user id. The resend countdown depends on requestTime, which
 * saveRequestTime sets and formatTimeLeft reads.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.profile.AddPhoneNumberToUserUseCase
import ru.zentevia.domain.usecase.registration.AuthorizeUseCase
import ru.zentevia.domain.usecase.registration.CheckCodeUseCase
import ru.zentevia.domain.usecase.registration.RecallCodeUseCase
import ru.zentevia.domain.usecase.registration.RegistrationUseCase
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.domain.usecase.shop.CreateShopUseCase
import ru.zentevia.domain.usecase.shop.UpgradeUserToShopUseCase
import ru.zentevia.push.PushUtils
import unnamed.AnalyticsTracker

internal open class PhoneConfirmationModel(
    @JvmField val phoneNumber: String,
    @JvmField internal val userName: String,
    private val smsCode: String,
    private val password: String,
    private val timeProvider: () -> Long,
    private val resultCallback: (Boolean) -> Unit,
    @JvmField val shopName: String,
    @JvmField internal val login: String = "",
    @JvmField internal val cityId: String = "0",
    @JvmField internal val isNewUser: Boolean = false,
    private val isAuthorized: Boolean = false,
    @JvmField internal val isPhoneVerified: Boolean = false,
    @JvmField internal val isShopCreated: Boolean = false,
    @JvmField internal val coroutineScope: CoroutineScope
) {

    /**
     * Koin's inject gives lazy delegates, so each use case is resolved on first use rather than
     * when the model is built.
     */
    private val recallCodeUseCase: RecallCodeUseCase by KoinJavaComponent.inject(RecallCodeUseCase::class.java)
    private val registrationUseCase: RegistrationUseCase by KoinJavaComponent.inject(RegistrationUseCase::class.java)
    private val checkCodeUseCase: CheckCodeUseCase by KoinJavaComponent.inject(CheckCodeUseCase::class.java)
    private val authorizeUseCase: AuthorizeUseCase by KoinJavaComponent.inject(AuthorizeUseCase::class.java)
    private val pushUtils: PushUtils by KoinJavaComponent.inject(PushUtils::class.java)
    private val createShopUseCase: CreateShopUseCase by KoinJavaComponent.inject(CreateShopUseCase::class.java)
    private val upgradeUserToShopUseCase: UpgradeUserToShopUseCase by KoinJavaComponent.inject(UpgradeUserToShopUseCase::class.java)
    private val updateTokenUseCase: UpdateTokenUseCase by KoinJavaComponent.inject(UpdateTokenUseCase::class.java)

    private val addPhoneNumberToUserUseCase: AddPhoneNumberToUserUseCase by KoinJavaComponent.inject(AddPhoneNumberToUserUseCase::class.java)

    // Time of the last new-code request; once saved, the countdown runs from it instead of timeProvider.
    private var requestTime: Long? = null

    /**
     * Call this when a new code is requested so that later formatTimeLeft calls count from this
     * time and no longer from timeProvider.
     */
    fun saveRequestTime(time: Long) {
        requestTime = time
    }

    fun registerByPhone(
        success: () -> Unit,
        error: () -> Unit,
    ) {
        // The callbacks run inside the launched coroutine, so their thread follows the dispatcher
        // of coroutineScope.
        coroutineScope.launch {
            // Sends the login, password and cityId given at construction (defaults "" and "0")
            // together with the phone number being confirmed.
            registrationUseCase.register(
                login,
                password,
                phoneNumber,
                cityId
            ).onSuccess {
                success()
            }.onFailure {
                error()
            }
        }
    }

    /**
     * The login and password parameters shadow the constructor values, so the request uses
     * whatever the caller passes.
     */
    fun authorize(
        login: String,
        password: String,
        token: String,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        coroutineScope.launch {
            // The push token goes both into the authorization request and into the token update
            authorizeUseCase.authorize(
                login,
                password,
                token
            ).onSuccess { userAuth ->
                updateTokenUseCase(
                    null,
                    token,
                    "googlePlay"
                )
                // The session id is stored only after the token update call has been made.
                UserPersisted.setSessionId(userAuth.sessionId)
                success()
            }.onFailure {
                error()
            }
        }
    }

    /**
     * success gets the Boolean from checkCode, so a request that succeeds can still report a code
     * that did not match, and a failed request calls error instead.
     */
    fun sendCode(code: String, success: (success: Boolean) -> Unit, error: () -> Unit) {
        coroutineScope.launch {
            checkCodeUseCase.checkCode(phoneNumber, code).onSuccess {
                success(it)
            }.onFailure {
                error()
            }
        }
    }

    fun recallNewCode(success: () -> Unit, error: () -> Unit) {
        coroutineScope.launch {
            recallCodeUseCase.recallCode(phoneNumber).onSuccess {
                success()
            }.onFailure {
                error()
            }
        }
    }

    /**
     * This method is open, so a subclass can replace how the phone is attached to the user.
     */
    open fun addPhoneNumber(code: String, onSuccess: (Boolean) -> Unit, onError: () -> Unit) {
        coroutineScope.launch {
            // The user id is read from UserPersisted when the coroutine runs, not when the model
            // is created.
            addPhoneNumberToUserUseCase(phoneNumber, code, UserPersisted.getUserId()).onSuccess {
                onSuccess(it)
            }.onFailure {
                onError()
            }
        }
    }

    fun createShopForNewUser(
        email: String,
        categoryName: String,
        subcategoryId: String,
        subcategoryName: String,
        ageHint: String,
        birthdayTimestamp: String,
        onSuccess: (Boolean) -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            createShopUseCase.createShop(
                email,
                categoryName,
                subcategoryId,
                subcategoryName,
                ageHint,
                // Only sent when the preceding value is filled in
                if (ageHint.isNotEmpty()) birthdayTimestamp else null
            ).onSuccess {
                // Only the success flag of the result is passed on.
                onSuccess(it.success)
            }.onFailure {
                onError()
                // onError runs before the analytics event is reported.
                AnalyticsTracker.reportEvent(AppMetricaEvent().apply {
                    event = AppmetricaEventType.CREATE_SHOP_FAILED.eventName
                })
            }
        }
    }

    fun createShopWithPhoneNumber(
        email: String,
        onSuccess: (Boolean) -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            // Passes null, the confirmed phone number, 0, null and the email, in that order.
            upgradeUserToShopUseCase.upgradeUserToShop(
                null,
                phoneNumber,
                0,
                null,
                email
            ).onSuccess {
                // A null result or a false flag both reach onSuccess as false.
                onSuccess(it?.success == true)
            }.onFailure {
                onError()
                AnalyticsTracker.reportEvent(AppMetricaEvent().apply {
                    event = AppmetricaEventType.CREATE_SHOP_FAILED.eventName
                })
            }
        }
    }

    /**
     * Formats the time left until the countdown ends as "m:ss", or an empty string once it has passed
     */
    fun formatTimeLeft(timeToCountdown: Long): String {
        val currentTime = System.currentTimeMillis()
        // The countdown ends timeToCountdown milliseconds after the saved request time or the value from timeProvider, and
        // it is measured against System.currentTimeMillis.
        val end = timeToCountdown + (requestTime ?: timeProvider())
        val left = end - currentTime
        // The return inside this branch leaves the whole function, so a countdown that has passed
        // gives "" and not a negative time. A left value of exactly 0 still formats as "0:00".
        val minutes = if (left < 0) {
            return ""
        } else {
            left / 1000 / 60
        }
        // Removes whole minutes. For example, left 125000 gives minutes 2 and secondsPart 5000, so
        // seconds is 5 and the result is "2:05". Left 58500 gives "0:58", because the leftover
        // milliseconds are dropped.
        val secondsPart = left % (1000 * 60)
        val seconds = secondsPart / 1000
        val sb = StringBuilder()
        sb.append(minutes)
        sb.append(":")
        // Pads seconds to two digits, while minutes are not padded.
        sb.append(String.format("%02d", seconds))
        return sb.toString()
    }

}
