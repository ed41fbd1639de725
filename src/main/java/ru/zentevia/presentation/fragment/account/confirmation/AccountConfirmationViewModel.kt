/*
 * Runs a code-confirmation screen. The view submits or resends a code, and the view model sends it
 * either to the code service, which answers through a callback, or to the phone-binding use cases,
 * which return a Result. Outcomes go into LiveData fields and a StateFlow that the view observes.
 * Code-service results are routed by ResultCode: success goes to authHandler, an OTP block to
 * otpHandler, field errors to errorMessage, and anything else to bindingError. The shared
 * SendSpamCodeBlocker keeps the rejected-code count, which onCodeSubmit raises and a successful
 * onResendCode resets.
 */
package ru.zentevia.presentation.fragment.account.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.domain.entity.settings.SendCodeDataEntity
import ru.zentevia.domain.usecase.profile.BindingPhoneToAccountUseCase
import ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeServiceProvider
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeServiceProvider.ResultCode
import unnamed.EventListener

/**
 * The constructor takes the code service, the handlers and the spam blocker. The use cases and
 * analytics are pulled from Koin instead.
 */
class AccountConfirmationViewModel(
    private val codeService: AuthCodeServiceProvider,
    private val otpHandler: OtpBlockHandler,
    private val spamCodeBlocker: SendSpamCodeBlocker,
    private val authHandler: EventListener,
    private val userProperties: UserPropertiesPersisted,
    private val allowResend: Boolean,
    private val isResendEnabled: Boolean,
    private val isPhoneBinding: Boolean
): ViewModel() {

    private val resendTimerLiveData = MutableLiveData<Long>()
    val resendTimer = resendTimerLiveData

    private val errorMessageLiveData = MutableLiveData<String>()
    val errorMessage = errorMessageLiveData

    private val codeSentLiveData = MutableLiveData<Boolean>()
    val codeSent = codeSentLiveData

    /** Shown on the code field when too many codes were rejected; sending is then disabled. */
    val spamBlockMessage = MutableLiveData<String>()
    val isSendCodeEnabled = MutableLiveData<Boolean>()

    private val bindingErrorLiveData = MutableLiveData<String>()
    val bindingError = bindingErrorLiveData

    private val isLoadingLiveData = MutableLiveData<Boolean>()
    val isLoading = isLoadingLiveData

    private val codeTextLiveData = MutableLiveData<String>()
    val codeText = codeTextLiveData

    /**
     * This is a StateFlow, so it starts false and replays the latest value to new collectors.
     * Emitting true a second time does not notify them again, and nothing here sets it back to
     * false.
     */
    private val bindingSuccessFlow = MutableStateFlow(false)
    val bindingSuccess: StateFlow<Boolean> = bindingSuccessFlow

    /**
     * Resolved lazily from Koin's global context on first access, so a missing binding fails only
     * when the property is first used.
     */
    private val sendSmsBindingUseCase by inject<SendSmsBindingUseCase>(
        SendSmsBindingUseCase::class.java
    )

    private val bindingPhoneUseCase by inject<BindingPhoneToAccountUseCase>(
        BindingPhoneToAccountUseCase::class.java
    )

    private val analytics by inject<YandexAnalytics>(YandexAnalytics::class.java)

    fun trackEvent(type: AppmetricaEventType) {
        YandexAnalytics.reportTypedEvent(type)
    }

    init {
        // Registers this view model with the blocker. onCodeSubmit applies the block only while
        // resultCallback is non-null.
        spamCodeBlocker.resultCallback = this
    }

    fun onCodeSubmit(code: String) {
        viewModelScope.launch {
            trackEvent(AppmetricaEventType.NEW_CODE_SENT_SCREEN_APPROVE_BUTTON_CLICK)
            isLoadingLiveData.value = true
            // Everything below runs in the result callback, so isLoading stays true until the
            // service answers.
            codeService.applyCode(code) { result ->
                val message = result.message.orEmpty()
                when (result.code) {
                    ResultCode.SUCCESS -> {
                        trackEvent(AppmetricaEventType.NEW_REGISTRATION_SUCCESSFUL)
                        authHandler.onEvent()
                    }
                    ResultCode.OTP_BLOCKED -> {
                        trackEvent(AppmetricaEventType.NEW_REGISTRATION_FAILED)
                        otpHandler.showMessage(message)
                    }
                    ResultCode.ERROR_FIELD -> {
                        trackEvent(AppmetricaEventType.NEW_REGISTRATION_FAILED)
                        errorMessageLiveData.value = message
                    }
                    else -> {
                        trackEvent(AppmetricaEventType.NEW_REGISTRATION_FAILED)
                        bindingErrorLiveData.value = message
                    }
                }
                // Every rejected code counts; after five, sending is blocked until a new code is
                // sent.
                if (result.code != ResultCode.SUCCESS && ++spamCodeBlocker.attepmtCount >= 5 &&
                    spamCodeBlocker.resultCallback != null
                ) {
                    // Reached on the fifth rejection in a row. With attepmtCount at 4, the
                    // pre-increment makes it 5, and 5 >= 5 holds. Because the && short-circuits, a
                    // successful result never increments the count.
                    spamBlockMessage.value = spamCodeBlocker.blockedMessage()
                    isSendCodeEnabled.value = false
                }
                isLoadingLiveData.value = false
            }
        }
    }

    fun onResendCode() {
        // Loading is set before the coroutine starts here, while onCodeSubmit sets it inside the
        // coroutine.
        isLoadingLiveData.value = true
        viewModelScope.launch {
            codeService.resendCode { result ->
                when (result.code) {
                    ResultCode.SUCCESS -> {
                        // A new code resets the rejected-code count and lifts the block.
                        spamCodeBlocker.attepmtCount = 0
                        isSendCodeEnabled.value = true
                        // Cleared with an empty string, not null, so observers receive a value
                        // they can show as nothing.
                        spamBlockMessage.value = ""
                        codeSentLiveData.value = true
                    }
                    ResultCode.ERROR_FIELD -> errorMessageLiveData.value = result.message.orEmpty()
                    else -> bindingErrorLiveData.value = result.message.orEmpty()
                }
                // Without a cooldown the previous resend time stays.
                result.blockResendCodeCooldown?.let { resendTimerLiveData.value = it }
                isLoadingLiveData.value = false
            }
        }
    }

    fun onCodeSubmitBindingPhone(
        code: String,
        phoneNumber: String
    ) {
        viewModelScope.launch {
            isLoadingLiveData.value = true
            // The failure branch discards the error and shows a fixed generic text. On success,
            // bindingSuccess turns true, which the view can collect to leave the screen.
            bindingPhoneUseCase.invoke(phoneNumber, code).fold(
                onFailure = {
                    isLoadingLiveData.value = false
                    errorMessageLiveData.value = "Произошла ошибка. Попробуйте еще раз"
                }, onSuccess = {
                    isLoadingLiveData.value = false
                    bindingSuccessFlow.emit(true)
                }
            )
        }
    }

    fun resendCodeBindingPhone(
        phoneNumber: String
    ) {
        viewModelScope.launch {
            // The success value is cast to SendCodeDataEntity to read its cooldownTime. That value
            // becomes the resend timer, and the old code entry is cleared.
            sendSmsBindingUseCase.sendSmsBinding(phoneNumber).fold(
                onFailure = {
                    bindingErrorLiveData.value = "Произошла ошибка. Попробуйте еще раз"
                }, onSuccess = {
                    codeSentLiveData.value = true
                    codeTextLiveData.value = ""
                    resendTimerLiveData.value = (it as SendCodeDataEntity).cooldownTime

                }
            )
            // Runs after fold on both the success and the failure path, so loading ends either
            // way.
            isLoadingLiveData.value = false
        }
    }

    companion object {}
}
