/*
 * Holds the login entered on the restore screen and, on request, runs the recovery use case. It
 * maps the result to a restore variant and acts on it: navigation to code confirmation or to the
 * sent-email screen, an OTP block message, per-field errors or an unexpected-error message. The
 * handlers and navigator are vars so the fragment can replace them on each view creation. The
 * three navigation flags are fixed at construction and passed unchanged to every navigate call.
 * Progress and errors leave through LiveData that the fragment observes.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import ru.zentevia.domain.entity.authorization.RestoreAccountVariantData
import ru.zentevia.presentation.fragment.account.restore.getvariant.ScreenNavigator.ApplyCodePayload
import ru.zentevia.presentation.fragment.account.restore.getvariant.ScreenNavigator.Direction
import ru.zentevia.presentation.fragment.account.restore.getvariant.ScreenNavigator.OtpSource
import ru.zentevia.presentation.fragment.account.restore.getvariant.ScreenNavigator.SentEmailPayload
import unnamed.AuthResultMapper
import unnamed.SelectionListener
import ru.zentevia.presentation.fragment.account.restore.getvariant.ScreenNavigator as Navigator

class RestoreAccountViewModel(
    internal var otpBlockHandler: OtpBlockHandler,
    internal var errorFieldsExceptionHandler: ErrorFieldsExceptionHandler,
    internal var navigator: Navigator,
    private val navigateToCodeConfirm: Boolean,
    private val navigateToResetPassword: Boolean,
    private val navigateToSentEmail: Boolean,
    private val recoveryPasswordUseCase: RecoveryPasswordAuthorizationUseCase
) : ViewModel() {

    /**
     * Within this class it is only set to false, at the end of each restore attempt.
     */
    @JvmField
    val mutableProgress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = mutableProgress

    private val mutableUnexpectedError = MutableLiveData<String>()
    val unexpectedError: LiveData<String> = mutableUnexpectedError

    /**
     * Starts true and is not changed inside this class.
     */
    val mutableButtonEnabled = MutableLiveData(true)

    val mutableErrorMessage = MutableLiveData<String>()

    /**
     * Starts empty, so a restore run before any setLogin call sends an empty login.
     */
    private var login: String = ""

    fun setLogin(login: String) {
        this.login = login
    }

    /**
     * Each click starts its own coroutine in viewModelScope, so repeated clicks can run requests
     * side by side, and all of them are cancelled when the view model is cleared.
     */
    fun onRestoreBtnClicked() {
        viewModelScope.launch {
            val recoveryResult = recoveryPasswordUseCase(login)
            if (recoveryResult.isFailure) {
                // An exception with no message falls back to its toString, for example the class
                // name alone.
                mutableUnexpectedError.value = recoveryResult.exceptionOrNull()?.let { it.message ?: it.toString() }
                mutableProgress.value = false
                return@launch
            }
            // getOrThrow cannot throw here because failures returned above. PhoneOtpRequired and
            // EmailOtpRequired both go to CONFIRM_CODE with the same payload apart from OtpSource,
            // and SentEmailLetter goes to SUCCESS_EMAIL_SENT. Every navigate call casts navigator
            // to ImplScreenNavigator, so any other Navigator throws ClassCastException at that
            // point.
            when (val data = AuthResultMapper.toRestoreAccountVariant(recoveryResult.getOrThrow())) {
                is RestoreAccountVariantData.PhoneOtpRequired -> {
                    (navigator as ImplScreenNavigator).navigate(
                        Direction.CONFIRM_CODE,
                        ApplyCodePayload(login, data.message, data.cooldownUnixTime, OtpSource.PHONE),
                        navigateToCodeConfirm,
                        navigateToResetPassword,
                        navigateToSentEmail
                    )
                }

                is RestoreAccountVariantData.EmailOtpRequired -> {
                    (navigator as ImplScreenNavigator).navigate(
                        Direction.CONFIRM_CODE,
                        ApplyCodePayload(login, data.message, data.cooldownUnixTime, OtpSource.EMAIL),
                        navigateToCodeConfirm,
                        navigateToResetPassword,
                        navigateToSentEmail
                    )
                }

                is RestoreAccountVariantData.SentEmailLetter -> {
                    (navigator as ImplScreenNavigator).navigate(
                        Direction.SUCCESS_EMAIL_SENT,
                        SentEmailPayload(data.message),
                        navigateToCodeConfirm,
                        navigateToResetPassword,
                        navigateToSentEmail
                    )
                }

                is RestoreAccountVariantData.OtpBlockedException -> otpBlockHandler.showMessage(data.message)
                is RestoreAccountVariantData.ErrorFieldsException -> {
                    // Each key looks up its field handler, and keys without one are skipped. A
                    // value that is not a SelectionListener throws ClassCastException.
                    data.fieldsWithError.forEach { (key, value) ->
                        (errorFieldsExceptionHandler.errorFields[key] as SelectionListener?)?.onSelected(value, false)
                    }
                }

                is RestoreAccountVariantData.UnexpectedException -> mutableUnexpectedError.value =
                    data.message
            }
            // Reached after every variant, navigation included, while the failure path clears
            // progress itself before returning.
            mutableProgress.value = false
        }

    }

    companion object {
        /**
         * The returned factory captures these exact instances, so each create call builds a new
         * view model that shares them.
         */
        fun providesFactory(
            otpBlockHandler: OtpBlockHandler,
            errorFieldsExceptionHandler: ErrorFieldsExceptionHandler,
            navigator: Navigator,
            navigateToCodeConfirm: Boolean,
            navigateToResetPassword: Boolean,
            navigateToSentEmail: Boolean,
            recoveryPasswordUseCase: RecoveryPasswordAuthorizationUseCase
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked and modelClass is never consulted, so a request for any class
            // receives a RestoreAccountViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RestoreAccountViewModel(
                    otpBlockHandler,
                    errorFieldsExceptionHandler,
                    navigator,
                    navigateToCodeConfirm,
                    navigateToResetPassword,
                    navigateToSentEmail,
                    recoveryPasswordUseCase
                ) as T
            }
        }
    }
}
