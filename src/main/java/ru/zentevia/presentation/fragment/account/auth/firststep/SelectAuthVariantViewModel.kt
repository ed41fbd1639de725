/*
 * Runs the first step of sign-in. It checks the login, asks a use case which sign-in method
 * applies, and then shows errors or routes to the password or one-time-code screen. Separately, it
 * completes a VK ID sign-in from callback parameters. Progress and errors reach the UI through
 * LiveData fields, and completion arrives as a shared flow of events. The three constructor flags
 * are passed to every navigation, and they also decide a one-time settings flag after VK ID
 * sign-in.
 */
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
import ru.zentevia.domain.entity.authorization.AuthMethod
import ru.zentevia.domain.entity.authorization.AuthMethodError
import ru.zentevia.domain.entity.registration.SocialAuthAnswerEntity
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.domain.entity.authorization.AuthorizationMethod
import ru.zentevia.domain.entity.authorization.UserAuthorizationData

import unnamed.ScreenRouter
import unnamed.navigateToAuthVariant

/**
 * Built through providesFactory, so the screen supplies its router, handlers and flags. The use
 * cases come from Koin instead of the constructor.
 */
class SelectAuthVariantViewModel(
    val router: ScreenRouter,
    val errorHandler: ErrorFieldsExceptionHandler,
    private val otpBlockHandler: OtpBlockHandler,
    val needRedirectAfterLogin: Boolean,
    val needShowingShopGuide: Boolean,
    val needShowingPhoneBinding: Boolean,
) : ViewModel() {

    /**
     * This field is publicly writable. loginVkId sets it true, and the flows below set it back to
     * false on their exits.
     */
    val loadingFlag = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingFlag

    val screenState = MutableLiveData<Any>()

    private val error = MutableLiveData<String>()
    val errorState: LiveData<String> = error

    private val errorMessage = MutableLiveData<String>()
    val errorMessageState: LiveData<String> = errorMessage

    /**
     * No replay or buffer is configured. emit therefore waits for current collectors, and an event
     * sent while nothing collects is lost. Only true is ever emitted here.
     */
    private val mutableEvents = MutableSharedFlow<Boolean>()
    val events: SharedFlow<Boolean> = mutableEvents

    /**
     * Read by onNextPageBtnClicked. It stays empty until written from outside, and submitting
     * while empty gives the empty-field error.
     */
    var login = ""

    /**
     * Each dependency is injected lazily, so it is resolved on first use rather than at
     * construction.
     */
    val analytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)
    private val socialCallbackUseCase: SocialCallbackUseCase by KoinJavaComponent.inject(SocialCallbackUseCase::class.java)
    private val socialRegisterUseCase: SocialRegisterUseCase by KoinJavaComponent.inject(SocialRegisterUseCase::class.java)
    private val socialAuthUseCase: SocialAuthUseCase by KoinJavaComponent.inject(SocialAuthUseCase::class.java)
    private val availableAuthMethodUseCase: GetAvailableAuthorizationMethodUseCase by KoinJavaComponent.inject(
        GetAvailableAuthorizationMethodUseCase::class.java
    )

    /**
     * Shared success path of the VK ID chain. Example: if all three flags are false, the settings
     * flag is left untouched. If any one is true, the skip flag is set before the event goes out.
     */
    private suspend fun onVkIdAuthorized() {
        if (needRedirectAfterLogin ||
            needShowingShopGuide ||
            needShowingPhoneBinding
        ) {
            SettingsPersisted.setSkipLoyaltyGradeOnce(true)
        }
        // Loading is cleared only after emit returns, and emit waits for collectors to take the
        // event.
        mutableEvents.emit(true)
        loadingFlag.value = false
    }

    /**
     * Called only when sign-in reports code 0. A successful registration ends in the same success
     * path as a direct sign-in.
     */
    private suspend fun registerAccountVkId(socialAuth: SocialAuthEntity) {
        socialRegisterUseCase(socialAuth, vk = false)
            .onFailure {
                loadingFlag.value = false
            }.onSuccess {
                onVkIdAuthorized()
            }
    }

    /**
     * The success value is cast to SocialAuthAnswerEntity. Code 0 leads to registration with the
     * same entity. Any other code, for example 1, counts as already signed in.
     */
    private suspend fun signInVkId(socialAuth: SocialAuthEntity) {
        socialAuthUseCase.socialAuth(socialAuth)
            .onFailure {
                loadingFlag.value = false
            }.onSuccess {
                if ((it as SocialAuthAnswerEntity).code == 0) {
                    registerAccountVkId(socialAuth)
                } else {
                    onVkIdAuthorized()
                }
            }
    }

    /**
     * Entry point for the VK ID callback. The four strings go straight from the caller to the
     * callback use case.
     */
    fun loginVkId(
        code: String,
        deviceId: String,
        codeVerifier: String,
        state: String
    ) {
        viewModelScope.launch {
            loadingFlag.value = true
            // The provider is fixed to "vkid". Each failure along the chain only clears loading
            // and shows no message.
            // The use case hands its last two values on as the code verifier and the VK device id.
            socialCallbackUseCase("vkid", code, state, codeVerifier, deviceId).onFailure {
                loadingFlag.value = false
            }.onSuccess {
                // A successful but null result is handled like a failure and ends the chain.
                if (it != null) signInVkId(it) else loadingFlag.value = false
            }
        }
    }

    fun onNextPageBtnClicked() {
        viewModelScope.launch {
            // The click is reported before validation, so empty submissions are counted too.
            YandexAnalytics.reportTypedEvent(AppmetricaEventType.NEW_LOGIN_SCREEN_FURTHER_BUTTON_CLICK)

            // An empty login sets a resource-based error on the login field and stops before any
            // use-case call.
            if (login.isEmpty()) {
                errorHandler.handleErrors(
                    mapOf(
                        AuthorizationField.LOGIN to TypeErrorMessage.ResIdMessage(R.string.PA_auth_error_empty_field)
                    )
                )
                loadingFlag.value = false
                return@launch
            }

            // A failed lookup posts its error and returns early, so none of the steps below run.
            val availableMinuteCount =
                availableAuthMethodUseCase(
                    login = login
                ).getOrElse {
                    error.value = it.message.orEmpty()
                    loadingFlag.value = false
                    return@launch
                }

            // The response code selects the branch. A null code is looked up as an empty string,
            // and the four known error codes become error results. Any other code is read as a
            // sign-in method.
            val payload = availableMinuteCount.data
            val response = when (AuthMethodError.getById(availableMinuteCount.code ?: "")) {
                AuthMethodError.ERROR_FIELDS -> {
                    // Only the login field is collected. If the payload has no login text, the map
                    // stays empty and handleErrors receives nothing to mark.
                    val errorFields = mutableMapOf<AuthorizationField, String>()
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
                    // The same code string is looked up again, this time in AuthMethod. The
                    // cooldown time and message from the payload go into the success result.
                    val methodCode = availableMinuteCount.code ?: ""
                    AuthorizationMethod.Success(
                        authMethod = AuthMethod.getById(methodCode)!!,
                        cooldownEndUnixTime = payload.cooldownTime,
                        authScreenText = payload.message ?: ""
                    )
                }
            }
            // Both general error kinds go to errorMessage. OTP blocks go to the dedicated handler,
            // and field errors go to the error handler.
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
                    // On success, every field input is dismissed before navigating.
                    errorHandler.fieldInputs.forEach { it.value.onDismiss() }
                    // Password goes to the password screen with just the login. Both OTP methods
                    // go to the code screen with identical payloads, told apart only by
                    // authMethodVariant. Other methods navigate nowhere. On every route, the
                    // constructor flags map in order to basket, pay form and blog.
                    when (response.authMethod) {
                        AuthMethod.PASSWORD_REQUIRED -> {
                            router.navigateToAuthVariant(
                                direction = ScreenNavigator.Direction.ENTER_PASSWORD,
                                payload = ScreenNavigator.AuthByPasswordPayload(login),
                                isNavigateToBasket = needRedirectAfterLogin,
                                isNavigateToPayForm = needShowingShopGuide,
                                isNavigateToBlog = needShowingPhoneBinding
                            )
                        }
                        AuthMethod.PHONE_OTP_REQUIRED -> {
                            router.navigateToAuthVariant(
                                direction = ScreenNavigator.Direction.BY_CODE,
                                payload = ScreenNavigator.AuthByCodePayload(
                                    entity = UserAuthorizationData(login),
                                    screenText = response.authScreenText,
                                    cooldownUnixTime = response.cooldownEndUnixTime,
                                    authMethodVariant = response.authMethod
                                ),
                                isNavigateToBasket = needRedirectAfterLogin,
                                isNavigateToPayForm = needShowingShopGuide,
                                isNavigateToBlog = needShowingPhoneBinding
                            )
                        }
                        AuthMethod.EMAIL_OTP_REQUIRED -> {
                            router.navigateToAuthVariant(
                                direction = ScreenNavigator.Direction.BY_CODE,
                                payload = ScreenNavigator.AuthByCodePayload(
                                    entity = UserAuthorizationData(login),
                                    screenText = response.authScreenText,
                                    cooldownUnixTime = response.cooldownEndUnixTime,
                                    authMethodVariant = response.authMethod
                                ),
                                isNavigateToBasket = needRedirectAfterLogin,
                                isNavigateToPayForm = needShowingShopGuide,
                                isNavigateToBlog = needShowingPhoneBinding
                            )
                        }
                        else -> {}
                    }
                }
            }
            // Reached after every response kind, so loading is cleared whether or not navigation
            // happened.
            loadingFlag.value = false
        }
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model. Asking it for
         * any other type fails the unchecked cast.
         */
        fun providesFactory(
            router: ScreenRouter,
            errorHandler: ErrorFieldsExceptionHandler,
            otpBlockHandler: OtpBlockHandler,
            needRedirectAfterLogin: Boolean,
            needShowingShopGuide: Boolean,
            needShowingPhoneBinding: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SelectAuthVariantViewModel(
                    router, errorHandler, otpBlockHandler, needRedirectAfterLogin, needShowingShopGuide, needShowingPhoneBinding
                ) as T
            }
        }
    }
}
