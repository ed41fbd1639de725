package ru.zentevia.presentation.fragment.account.auth.firststep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.usecase.authorization.GetAvailableAuthorizationMethodUseCase
import ru.zentevia.domain.usecase.common.SocialCallbackUseCase
import ru.zentevia.domain.usecase.registration.SocialAuthUseCase
import ru.zentevia.domain.usecase.registration.SocialRegisterUseCase
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import ru.zentevia.presentation.fragment.account.auth.ErrorFieldsExceptionHandler
import ru.zentevia.presentation.fragment.account.auth.model.TypeErrorMessage
import ru.zentevia.presentation.fragment.account.models.auth.AuthMethod
import ru.zentevia.presentation.fragment.account.models.auth.AuthMethodError
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationField
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationMethod
import ru.zentevia.presentation.fragment.account.models.auth.UserAuthorizationData

import unnamed.ScreenRouter
import unnamed.navigateToAuthVariant

/**
 * Drives the first auth step: checks which method the server offers for a login, and handles VK ID
 * sign-in. The three flags are only passed on to the next screen, and they decide whether the
 * loyalty grade is skipped once.
 */
class SelectAuthVariantViewModel(
    private val router: ScreenRouter,
    private val errorHandler: ErrorFieldsExceptionHandler,
    private val otpBlockHandler: OtpBlockHandler,
    private val needRedirectAfterLogin: Boolean,
    private val needShowingShopGuide: Boolean,
    private val needShowingPhoneBinding: Boolean,
) : ViewModel() {

    private val loadingFlag = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingFlag

    val screenState = MutableLiveData<Any>()

    private val errorMessage = MutableLiveData<String>()
    val errorMessageState: LiveData<String> = errorMessage

    private val mutableEvents = MutableSharedFlow<Boolean>()
    val events: SharedFlow<Boolean> = mutableEvents

    /**
     * Set from the login field before the next-page click reads it.
     */
    var login = ""

    /**
     * Koin resolves these lazily, on first use rather than at construction.
     */
    private val analytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)
    private val socialCallbackUseCase: SocialCallbackUseCase by KoinJavaComponent.inject(SocialCallbackUseCase::class.java)
    private val socialRegisterUseCase: SocialRegisterUseCase by KoinJavaComponent.inject(SocialRegisterUseCase::class.java)
    private val socialAuthUseCase: SocialAuthUseCase by KoinJavaComponent.inject(SocialAuthUseCase::class.java)
    private val availableAuthMethodUseCase: GetAvailableAuthorizationMethodUseCase by KoinJavaComponent.inject(
        GetAvailableAuthorizationMethodUseCase::class.java
    )

    /**
     * Shared end of both the VK ID sign-in and registration paths.
     */
    private suspend fun onVkIdAuthorized() {
        if (needRedirectAfterLogin ||
            needShowingShopGuide ||
            needShowingPhoneBinding
        ) {
            // Set before the event goes out, so whatever reacts to it already sees the one-time
            // skip.
            SettingsPersisted.setSkipLoyaltyGradeOnce(true)
        }
        // With no replay and no buffer, emit suspends until current collectors take the event, so
        // loading clears only afterwards. If nothing is collecting, the event is dropped.
        mutableEvents.emit(true)
        loadingFlag.value = false
    }

    private suspend fun registerAccountVkId(socialAuth: SocialAuthEntity) {
        socialRegisterUseCase(socialAuth, fromWebView = false)
            .onFailure {
                loadingFlag.value = false
            }.onSuccess {
                onVkIdAuthorized()
            }
    }

    private suspend fun signInVkId(socialAuth: SocialAuthEntity) {
        socialAuthUseCase(socialAuth)
            .onFailure {
                loadingFlag.value = false
            }.onSuccess {
                // Code 0 from the sign-in means the account is registered with the same social
                // data first. Any other code counts as already signed in.
                if (it.code == 0) {
                    registerAccountVkId(socialAuth)
                } else {
                    onVkIdAuthorized()
                }
            }
    }

    fun loginVkId(
        code: String,
        deviceId: String,
        state: String,
        redirectUri: String
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so LiveData can be set directly.
            loadingFlag.value = true
            // The provider is fixed to "vkid". Each failure along the chain only clears loading
            // and shows no message.
            socialCallbackUseCase(
                service = "vkid",
                code = code,
                state = state,
                deviceId = deviceId,
                redirectUri = redirectUri
            ).onFailure {
                loadingFlag.value = false
            }.onSuccess {
                signInVkId(it)
            }
        }
    }

    fun onNextPageBtnClicked() {
        viewModelScope.launch {
            analytics.reportTypedEvent(AppmetricaEventType.NEW_LOGIN_SCREEN_FURTHER_BUTTON_CLICK)

            // This handler never sets loading to true itself. The flag is only forced off here.
            if (login.isEmpty()) {
                errorHandler.handleErrors(
                    mapOf(
                        AuthorizationField.LOGIN to TypeErrorMessage.ResIdMessage(R.string.PA_auth_error_empty_field)
                    )
                )
                loadingFlag.value = false
                return@launch
            }

            // A failed lookup returns early, so none of the steps below run.
            val availableMinuteCount =
                availableAuthMethodUseCase(
                    login = login
                ).getOrNull() ?: return@launch

            val payload = availableMinuteCount.payload
            // A null code is looked up as "". Any code that is not one of these four errors falls
            // through to the success branch.
            val response = when (AuthMethodError.fromCode(availableMinuteCount.code ?: "")) {
                AuthMethodError.ERROR_FIELDS -> {
                    val errorFields = mutableMapOf<AuthorizationField, String>()
                    // With no login message, an empty field map is reported.
                    payload.login?.let {
                        errorFields[AuthorizationField.LOGIN] = it
                    }
                    AuthorizationMethod.ErrorFieldsException(errorFields)
                }
                AuthMethodError.ERROR -> AuthorizationMethod.AuthorizationException(
                    message = payload.message ?: ""
                )
                AuthMethodError.AUTHORIZATION_BLOCKED -> AuthorizationMethod.AuthorizationBlockedException(
                    message = payload.message ?: ""
                )
                AuthMethodError.OTP_BLOCKED -> AuthorizationMethod.OtpBlockedException(
                    message = payload.message ?: ""
                )
                else -> {
                    // The code must match an AuthMethod entry, or the !! below throws and aborts
                    // this coroutine.
                    val methodCode = availableMinuteCount.code ?: ""
                    AuthorizationMethod.Success(
                        method = AuthMethod.entries.find { it.code == methodCode }!!,
                        cooldownTime = payload.cooldownTime,
                        message = payload.message ?: ""
                    )
                }
            }
            when (response) {
                is AuthorizationMethod.AuthorizationBlockedException -> errorMessage.value = response.message
                is AuthorizationMethod.ErrorFieldsException -> errorHandler.handleErrors(
                    response.fields.mapValues { TypeErrorMessage.ErrorMessage(it.value) }
                )
                is AuthorizationMethod.AuthorizationException -> errorMessage.value = response.message
                is AuthorizationMethod.OtpBlockedException -> {
                    otpBlockHandler.showMessage(response.message)
                }
                is AuthorizationMethod.Success -> {
                    // Clears the error state of every field before moving to the next screen.
                    errorHandler.fieldInputs.forEach { it.value.onDismiss() }
                    when (response.method) {
                        AuthMethod.ENTER_PASSWORD -> {
                            router.navigateToAuthVariant(
                                direction = ScreenNavigator.Direction.ENTER_PASSWORD,
                                value = ScreenNavigator.AuthByPasswordPayload(login),
                                needRedirectAfterLogin = needRedirectAfterLogin,
                                needShowingShopGuide = needShowingShopGuide,
                                needShowingPhoneBinding = needShowingPhoneBinding
                            )
                        }
                        // SMS and email codes open the same code screen. The response message goes
                        // in as the destination the code was sent to, and the method tells them
                        // apart.
                        AuthMethod.ENTER_SMS_CODE -> {
                            router.navigateToAuthVariant(
                                direction = ScreenNavigator.Direction.BY_CODE,
                                value = ScreenNavigator.AuthByCodePayload(
                                    userAuthData = UserAuthorizationData(login),
                                    sentTo = response.message,
                                    cooldownTime = response.cooldownTime,
                                    authMethod = response.method
                                ),
                                needRedirectAfterLogin = needRedirectAfterLogin,
                                needShowingShopGuide = needShowingShopGuide,
                                needShowingPhoneBinding = needShowingPhoneBinding
                            )
                        }
                        AuthMethod.ENTER_EMAIL_CODE -> {
                            router.navigateToAuthVariant(
                                direction = ScreenNavigator.Direction.BY_CODE,
                                value = ScreenNavigator.AuthByCodePayload(
                                    userAuthData = UserAuthorizationData(login),
                                    sentTo = response.message,
                                    cooldownTime = response.cooldownTime,
                                    authMethod = response.method
                                ),
                                needRedirectAfterLogin = needRedirectAfterLogin,
                                needShowingShopGuide = needShowingShopGuide,
                                needShowingPhoneBinding = needShowingPhoneBinding
                            )
                        }
                        else -> {}
                    }
                }
            }
            // Reached after every response type; only the early returns above skip it.
            loadingFlag.value = false
        }
    }

    companion object {
        fun providesFactory(
            router: ScreenRouter,
            errorHandler: ErrorFieldsExceptionHandler,
            otpBlockHandler: OtpBlockHandler,
            needRedirectAfterLogin: Boolean,
            needShowingShopGuide: Boolean,
            needShowingPhoneBinding: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds this model, so it must only be
            // asked for SelectAuthVariantViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SelectAuthVariantViewModel(
                    router, errorHandler, otpBlockHandler, needRedirectAfterLogin, needShowingShopGuide, needShowingPhoneBinding
                ) as T
            }
        }
    }
}
