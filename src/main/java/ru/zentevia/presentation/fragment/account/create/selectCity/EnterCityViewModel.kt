/*
 * ViewModel behind the city step of account registration: it publishes LiveData for loading,
 * progress and the city-field error text, plus a SharedFlow that reports a completed VK ID
 * sign-in. onMoveNextPageClicked asks for the registration environment of the selected city,
 * converts the response code into one of four outcomes, then either navigates to the second step
 * or routes the error to a handler or the error text. The VK ID path runs the social callback,
 * then sign-in, then registration when sign-in returns code 0. Each failure hides the progress.
 * Use cases come lazily from Koin, and the factory supplies the other collaborators.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity

import android.content.res.Resources

import androidx.lifecycle.LifecycleCoroutineScope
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
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.usecase.common.SocialCallbackUseCase
import ru.zentevia.domain.usecase.registration.GetRegistrationEnvironmentUseCase
import ru.zentevia.domain.usecase.auth.SocialAuthUseCase
import ru.zentevia.domain.usecase.registration.SocialRegisterUseCase
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import ru.zentevia.presentation.fragment.account.create.ErrorFieldsExceptionHandler
import ru.zentevia.data.auth.contracts.RegisterRequestError
import ru.zentevia.presentation.fragment.account.models.registration.CityEntity
import ru.zentevia.presentation.fragment.account.models.registration.`EnvironmentResponse$ErrorFieldsException`
import ru.zentevia.presentation.fragment.account.models.registration.`EnvironmentResponse$OtpBlockedException`
import ru.zentevia.presentation.fragment.account.models.registration.`EnvironmentResponse$RegistrationException`
import ru.zentevia.presentation.fragment.account.models.registration.`EnvironmentResponse$Success`
import ru.zentevia.domain.entity.registration.RegistrantType
import ru.zentevia.presentation.fragment.account.models.registration.RegistrationEnvironment
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.domain.entity.registration.CityEntity as FoundCity
import ru.zentevia.domain.entity.registration.RegistrationEnvironment as FoundEnvironment

/**
 * The three flags are not read here except to pass them unchanged to the navigator when the
 * environment request succeeds; citiesInteractor holds the selected city and the Resources used
 * for the fallback name.
 */
internal class EnterCityViewModel(
    private val otpBlockHandler: OtpBlockHandler,
    private val navigator: ScreenNavigator,
    private val userContext: UserContext,
    internal val citiesInteractor: ImplCitiesInteractor,
    private val errorFieldsHandler: ErrorFieldsExceptionHandler,
    private val isAccountCreation: Boolean,
    private val isEditMode: Boolean,
    private val isReturning: Boolean,
) : ViewModel() {

    /**
     * Starts as true and is never changed in this class; loadingState returns this same object, so
     * anything written through it reaches observers of loading.
     */
    private val _loadingLive = MutableLiveData(true)
    val loading: LiveData<Boolean> = _loadingLive
    internal val loadingState: MutableLiveData<Boolean> get() = _loadingLive

    private val _progressVisibleLive = MutableLiveData<Boolean>()
    /**
     * Exposed as the same MutableLiveData object rather than a read-only view, so outside code can
     * set it directly as well as through showProgress.
     */
    val progressVisibleLive: MutableLiveData<Boolean> = _progressVisibleLive

    private val _errorTextLive = MutableLiveData<String>()
    val errorTextLive: MutableLiveData<String> = _errorTextLive

    private val _pendingEventLive = MutableLiveData<Any>()
    val pendingEventLive: LiveData<Any> = _pendingEventLive

    /**
     * Uses the default configuration with no replay, so a true emitted while nothing collects is
     * not delivered to a collector that subscribes later.
     */
    private val _authResultFlow = MutableSharedFlow<Boolean>()
    val authResultFlowPublic: SharedFlow<Boolean> = _authResultFlow

    /**
     * Each delegate resolves from the global Koin container on first access, so Koin has to be
     * started before any of these use cases is touched.
     */
    private val socialCallbackUseCase: SocialCallbackUseCase by KoinJavaComponent.inject(SocialCallbackUseCase::class.java)
    private val socialRegisterUseCase: SocialRegisterUseCase by KoinJavaComponent.inject(SocialRegisterUseCase::class.java)
    private val socialAuthUseCase: SocialAuthUseCase by KoinJavaComponent.inject(SocialAuthUseCase::class.java)
    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)
    private val registrationEnvironmentUseCase: GetRegistrationEnvironmentUseCase by KoinJavaComponent.inject(GetRegistrationEnvironmentUseCase::class.java)

    // The error text under the city field; hiding it clears the text.
    fun showErrorHint(show: Boolean, message: String = "") {
        // When hiding, any message passed in is ignored, so showErrorHint(false, "x") still sets
        // the text to "".
        _errorTextLive.value = if (show) message else ""
    }

    fun showProgress(show: Boolean) {
        _progressVisibleLive.value = show
    }

    // Falls back to a placeholder city with id -1 when nothing has been selected yet
    fun getCity() = citiesInteractor.selectedCity ?: CityEntity(
        -1,
        citiesInteractor.resources.getString(R.string.moscow)
    )

    /**
     * Progress is shown first and stays visible through the whole chain; it is hidden only by a
     * failure at any stage or by the final success in signInVkId or registerAccountVkId.
     */
    fun loginVkId(
        vkAccessToken: String,
        refreshToken: String,
        uid: String,
        deviceId: String,
        isNewUser: Boolean
    ) {
        viewModelScope.launch {
            _progressVisibleLive.value = true

            socialCallbackUseCase(
                "vkid",
                vkAccessToken,
                uid,
                refreshToken,
                deviceId
            ).onFailure {
                _progressVisibleLive.value = false
            }.onSuccess { vkAuth ->
                signInVkId(vkAuth!!, isNewUser)
            }
        }
    }

    /**
     * Progress is not turned on here, but every outcome turns it off. With no city chosen, the
     * request uses the placeholder id -1.
     */
    fun onMoveNextPageClicked() {
        viewModelScope.launch {
            registrationEnvironmentUseCase(
                getCity().cityId,
                userContext.enabled
            ).onSuccess { registrationEnvironmentData ->
                val info = registrationEnvironmentData.data

                // A missing message becomes "", so the OTP and general outcomes always carry a
                // non-null string.
                val message = info.message ?: ""

                // The response code is first turned into an EnvironmentResponse and handled in a
                // second step. Any code not listed here, including one getById does not
                // recognise, is treated as success.
                val response = when (
                    RegisterRequestError.getById(registrationEnvironmentData.code)
                ) {

                    // The map holds at most one entry: with cityId "bad city" it is {CITY_ID to
                    // "bad city"}, and with a null cityId an empty map reaches the handler.
                    RegisterRequestError.ERROR_FIELDS -> {
                        val errorFields = mutableMapOf<RegistrationField, String>().apply {
                            info.cityId?.let { put(RegistrationField.CITY_ID, it) }
                        }
                        `EnvironmentResponse$ErrorFieldsException`(errorFields)
                    }

                    RegisterRequestError.OTP_BLOCKED -> {
                        `EnvironmentResponse$OtpBlockedException`(message)
                    }

                    RegisterRequestError.GENERAL -> {
                        `EnvironmentResponse$RegistrationException`(message)
                    }

                    else -> {
                        // Missing email domains or registration fields become empty lists, and a
                        // null registrant type is looked up as "".
                        val environment = RegistrationEnvironment(
                            requiredFieldNames = info.availableEmailDomains ?: emptyList(),
                            registrantType = RegistrantType.getByID(info.registrantType ?: "")!!,
                            fields = info.registrationFields?.map { type ->
                                RegistrationField.getByID(
                                    type
                                )!!
                            } ?: emptyList())

                        `EnvironmentResponse$Success`(environment)
                    }
                }
                // All four outcome types are handled; whichever branch runs, progress is hidden
                // afterwards at the line below the when.
                when (response) {

                    is `EnvironmentResponse$Success` -> {
                        // The payload carries the domain forms of the city and the environment.
                        // navigator must be an ImplScreenNavigator, the one form that takes the
                        // three flags.
                        val city = getCity()
                        val environment = response.environment
                        (navigator as ImplScreenNavigator).navigate(
                            ScreenNavigator.Direction.REGISTER_2_STEP,
                            ScreenNavigator.RegisterPayload(
                                FoundCity(city.cityId, city.name),
                                FoundEnvironment(environment.requiredFieldNames, environment.registrantType, environment.fields)
                            ),
                            isAccountCreation,
                            isEditMode,
                            isReturning
                        )
                    }

                    is `EnvironmentResponse$ErrorFieldsException` -> {
                        // Only the field errors are shown; the error text under the city field
                        // keeps its previous value.
                        errorFieldsHandler.showErrors(response.errorFields)
                    }

                    is `EnvironmentResponse$RegistrationException` -> {
                        // Writes to the same LiveData that showErrorHint uses, so the general
                        // error appears as the city-field hint.
                        _errorTextLive.value = response.message
                    }

                    is `EnvironmentResponse$OtpBlockedException` -> {
                        // The OTP block message goes to its own handler and does not touch the
                        // error text.
                        otpBlockHandler.showMessage(response.message)
                    }
                }

                _progressVisibleLive.value = false
            }.onFailure {
                // A failed request with a null exception message clears the error text instead of
                // leaving the old one.
                _errorTextLive.value = it.message.orEmpty()
                _progressVisibleLive.value = false
            }
        }
    }

    /**
     * Reached only from signInVkId when the sign-in result code is 0; on success the true is
     * emitted before progress is hidden, so collectors see the result while the progress indicator
     * is still shown.
     */
    private suspend fun registerAccountVkId(vkAuth: SocialAuthEntity, isNewUser: Boolean) {
        socialRegisterUseCase(vkAuth, isNewUser)
            .onFailure {
                _progressVisibleLive.value = false
            }
            .onSuccess {
                _authResultFlow.emit(true)
                _progressVisibleLive.value = false
            }
    }

    /**
     * Any non-zero code ends the flow as a success, and so does a null result, because null?.code
     * == 0 is false; code 0 leads on to registration with the same vkAuth.
     */
    private suspend fun signInVkId(vkAuth: SocialAuthEntity, isNewUser: Boolean) {
        socialAuthUseCase(vkAuth)
            .onFailure {
                _progressVisibleLive.value = false
            }
            .onSuccess {
                // A zero code means the account has to be registered first
                if (it?.code == 0) {
                    registerAccountVkId(vkAuth, isNewUser)
                } else {
                    _authResultFlow.emit(true)
                    _progressVisibleLive.value = false
                }
            }
    }

    companion object {
        /**
         * scope and resources are not stored by the ViewModel; they build a fresh
         * ImplCitiesInteractor on each create call, and that interactor is the one passed in.
         */
        fun providesFactory(
            otpBlockHandler: OtpBlockHandler,
            navigator: ScreenNavigator,
            userContext: UserContext,
            scope: LifecycleCoroutineScope,
            resources: Resources,
            errorFieldsHandler: ErrorFieldsExceptionHandler,
            isAccountCreation: Boolean,
            isEditMode: Boolean,
            isReturning: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // create ignores modelClass and always builds an EnterCityViewModel, so the cast to T
            // is unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val citiesInteractor = ImplCitiesInteractor(scope, resources)
                return EnterCityViewModel(
                    otpBlockHandler,
                    navigator,
                    userContext,
                    citiesInteractor,
                    errorFieldsHandler,
                    isAccountCreation,
                    isEditMode,
                    isReturning
                ) as T
            }
        }
    }
}
