/*
 * Runs a password login: the view sets password, then calls onLoginBtnClicked, which calls the
 * auth use case in viewModelScope. A successful response is mapped to an AuthorizationResult, and
 * each outcome is reported to analytics and then passed to the login handler, the field error
 * handler or the errorMessage LiveData. The loading LiveData is true while the request runs. The
 * companion factory supplies the fixed login and remember flags, because ViewModelProvider can
 * only pass constructor arguments through a factory.
 */
package ru.zentevia.presentation.fragment.account.auth.bypassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.domain.entity.authorization.AuthorizationResult
import ru.zentevia.domain.usecase.authorization.AuthUseCase
import ru.zentevia.presentation.fragment.account.LoginHandler
import ru.zentevia.presentation.fragment.account.auth.ErrorFieldsExceptionHandler
import ru.zentevia.presentation.fragment.account.auth.model.TypeErrorMessage

import unnamed.AuthNavigator
import unnamed.AuthResultMapper

/**
 * The login and the three remember flags are fixed for each instance, so password is the only
 * input that changes between attempts.
 */
class AuthByPasswordViewModel(
    private val authUseCase: AuthUseCase,
    private val yandexAnalytics: YandexAnalytics,
    private val login: String,
    private val navigator: AuthNavigator,
    internal var loginHandler: LoginHandler,
    internal var errorFieldsHandler: ErrorFieldsExceptionHandler,
    private val rememberLogin: Boolean,
    private val rememberPhone: Boolean,
    private val rememberPassword: Boolean
) : ViewModel() {
    companion object {
        /**
         * create returns a new AuthByPasswordViewModel for any modelClass it is given, so this
         * factory suits only this class.
         */
        fun providesFactory(
            authUseCase: AuthUseCase,
            yandexAnalytics: YandexAnalytics,
            login: String,
            navigator: AuthNavigator,
            loginHandler: LoginHandler,
            errorFieldsHandler: ErrorFieldsExceptionHandler,
            rememberLogin: Boolean,
            rememberPhone: Boolean,
            rememberPassword: Boolean
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AuthByPasswordViewModel(
                        authUseCase,
                        yandexAnalytics,
                        login,
                        navigator,
                        loginHandler,
                        errorFieldsHandler,
                        rememberLogin,
                        rememberPhone,
                        rememberPassword
                    ) as T
                }
            }
        }
    }

    /**
     * Starts unset (null) and becomes true only once the first login attempt begins.
     */
    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val mutableButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Nullable because a failed Result may carry an exception with no message.
     */
    private val mutableErrorMessage: MutableLiveData<String?> = MutableLiveData()
    val errorMessage: LiveData<String?> = mutableErrorMessage

    /**
     * The view writes this before each click; the current value, even an empty string, is sent
     * unchanged.
     */
    var password = ""

    fun onLoginBtnClicked() {
        // viewModelScope runs on the main dispatcher, so the direct LiveData .value writes below
        // are made on the main thread as they must be.
        viewModelScope.launch {
            mutableLoading.value = true
            val authResponseResult = authUseCase(login = login, password = password)
            // isSuccess only means the call returned a response; the mapper can still turn that
            // response into any of the failure variants below.
            if (authResponseResult.isSuccess) {
                when (
                    val authorizationResult = AuthResultMapper.toAuthorizationResult(
                        authResponseResult.getOrThrow()
                    )
                ) {
                    is AuthorizationResult.Success -> {
                        YandexAnalytics.reportTypedEvent(AppmetricaEventType.NEW_AUTH_SUCCESSFUL)
                        // Any of the three remember options sets the one-time skip flag, and only
                        // after a successful login. It is stored before notifyAboutLogin() runs, so
                        // the flag is already in place during that call.
                        if (rememberLogin || rememberPhone || rememberPassword) {
                            SettingsPersisted.setSkipLoyaltyGradeOnce(true)
                        }
                        loginHandler.notifyAboutLogin()
                    }

                    is AuthorizationResult.OtpBlockedException -> {
                        YandexAnalytics.reportTypedEvent(AppmetricaEventType.NEW_AUTH_FAILED)
                        val errorMessage = authorizationResult.message
                        mutableErrorMessage.value = errorMessage
                    }

                    is AuthorizationResult.AuthorizationException -> {
                        YandexAnalytics.reportTypedEvent(AppmetricaEventType.NEW_AUTH_FAILED)
                        val errorMessage = authorizationResult.message
                        mutableErrorMessage.value = errorMessage
                    }

                    is AuthorizationResult.ErrorFieldsException -> {
                        YandexAnalytics.reportTypedEvent(AppmetricaEventType.NEW_AUTH_FAILED)
                        val errorField = authorizationResult.fields
                        val map = mutableMapOf<AuthorizationField, TypeErrorMessage>()
                        // A field with a null error still gets an entry, with an empty message: a
                        // pair of field and null becomes ErrorMessage("").
                        errorField.forEach { (validation, error) ->
                            map.put(validation, TypeErrorMessage.ErrorMessage(error ?: ""))
                        }
                        // This branch leaves errorMessage unchanged; the errors are shown next to
                        // each field instead.
                        errorFieldsHandler.handleErrors(map)
                    }

                    is AuthorizationResult.AuthorizationBlockedException -> {
                        YandexAnalytics.reportTypedEvent(AppmetricaEventType.NEW_AUTH_FAILED)
                        val errorMessage = authorizationResult.message
                        mutableErrorMessage.value = errorMessage
                    }
                }
                // Loading is cleared after every mapped outcome, and on success only after
                // notifyAboutLogin() has returned.
                mutableLoading.value = false
            } else {
                // A failed Result reports no analytics event here; the screen shows only the
                // exception's message, which may be null.
                mutableErrorMessage.value = authResponseResult.exceptionOrNull()?.message
                mutableLoading.value = false
            }
        }
    }
}
