/*
 * Drives the data-entry step of account registration: input is written into the shared
 * registerAccountData, and tapping the next button first validates the fields with
 * validateFieldsUseCase. Only when validation comes back without a recognised error code does it
 * submit them with registerProcessUseCase. Both requests read their input from
 * buildRegistrationData and turn the server's code into a sealed result type. That result is then
 * sent to LiveData, errorFieldsHandler, otpBlockHandler or the navigator. The e-mail auto-suggest
 * handler reports its items back through the listener installed in init.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.domain.usecase.registration.RegisterProcessUseCase
import ru.zentevia.domain.usecase.registration.ValidateFieldsUseCase
import ru.zentevia.presentation.fragment.account.LoginHandler
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import ru.zentevia.presentation.fragment.account.create.ErrorFieldsExceptionHandler
import ru.zentevia.data.auth.contracts.RegisterRequestError
import ru.zentevia.data.auth.contracts.RegisterRequestStatus
import ru.zentevia.domain.entity.registration.OtpCodeVariant
import ru.zentevia.domain.entity.registration.RegistrantType
import ru.zentevia.presentation.fragment.account.models.registration.RegistrationEnvironment
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.presentation.fragment.account.models.registration.RequestRegistrationResult
import ru.zentevia.presentation.fragment.account.models.registration.UserRegistrationData
import ru.zentevia.domain.entity.registration.ValidationResultRequest
import unnamed.ListListener
import ru.zentevia.presentation.fragment.account.create.inputdata.ScreenNavigator as Navigator
import androidx.lifecycle.ViewModelProvider
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail
import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceCheckboxGroupEntity
import unnamed.SelectionListener

/**
 * isPromoFlow, isMasterFlow and isPartnerFlow are read only after a successful registration: they
 * are passed to navigation, and they choose between skipping the loyalty grade once and posting
 * the popup event.
 */
class InputDataForAccountViewModel(
    private val resources: Resources,
    private val otpBlockHandler: OtpBlockHandler,
    private val analytics: YandexAnalytics,
    private val validatorRepository: ValidatorRepository,
    private val navigator: Navigator,
    private val emailAutoSuggestHandler: EmailAutoSuggestHandler,
    private val loginHandler: LoginHandler,
    private val registrationEnvironment: RegistrationEnvironment,
    internal var errorFieldsHandler: ErrorFieldsExceptionHandler,
    internal val registerAccountData: RegisterAccountData,
    internal var announcesCheckboxGroup: AnnouncesCheckboxGroup,
    private val isPromoFlow: Boolean,
    private val isMasterFlow: Boolean,
    private val isPartnerFlow: Boolean,
    private val userPropertiesPersisted: UserPropertiesPersisted,
    private val registerProcessUseCase: RegisterProcessUseCase,
    private val validateFieldsUseCase: ValidateFieldsUseCase,
) : ViewModel() {

    internal val emailLiveData = MutableLiveData<String>()

    private val emailErrorLiveData = MutableLiveData<String>()
    /**
     * The alias is the same MutableLiveData instance, not a read-only view, so any holder of it
     * can also set values; the other aliases below work the same way.
     */
    val emailErrorLiveDataAlias = emailErrorLiveData

    private val phoneLiveData = MutableLiveData<String>()
    val phoneErrorLiveDataAlias = phoneLiveData

    private val nameLiveData = MutableLiveData<String>()
    val nameErrorLiveDataAlias = nameLiveData

    private val passwordLiveData = MutableLiveData<String>()
    val passwordErrorLiveDataAlias = passwordLiveData

    internal val cityLiveData = MutableLiveData<String>()

    internal val codeLiveData = MutableLiveData<String>()
    private val codeErrorLiveDataAlias = codeLiveData

    internal val innLiveData = MutableLiveData<String>()
    val innErrorLiveData = MutableLiveData<String>()
    val innErrorLiveDataAlias = innErrorLiveData

    /**
     * In this class it is only set by the auto-suggest listener in init, to the address of each
     * submitted AllowedEmail.
     */
    private val fieldErrorsLiveData = MutableLiveData<List<String>>()
    val fieldErrorsLiveDataAlias = fieldErrorsLiveData

    /**
     * True after the auto-suggest listener receives items and false after it is cleared.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveDataAlias = loadingLiveData

    /**
     * Raised when validation starts, toggled off and on when validation passes, and lowered on
     * every error of either request and after registration succeeds.
     */
    private val progressLiveData = MutableLiveData<Boolean>()
    val progressLiveDataAlias = progressLiveData

    private val successLiveData = MutableLiveData<Boolean>()
    val successLiveDataAlias = successLiveData

    /**
     * Receives the server's message or a fixed fallback text when a request fails or returns a
     * general error.
     */
    private val registrationErrorLiveData = MutableLiveData<String>()
    val registrationErrorLiveDataAlias = registrationErrorLiveData

    internal val consentLiveData = MutableLiveData(true)

    private val otpLiveData = MutableLiveData<ShowOtpAction>()
    val otpLiveDataAlias = otpLiveData

    private val navigationLiveData = MutableLiveData<LoginNavigationAction>()
    val navigationLiveDataAlias = navigationLiveData

    init {
        emailAutoSuggestHandler.apply {
            listener = object : ListListener {
                override fun submitItems(items: List<*>) {
                    // Every item must be an AllowedEmail; any other type makes this cast throw
                    // inside the listener.
                    fieldErrorsLiveData.value = items.map { (it as AllowedEmail).address }
                    loadingLiveData.value = true
                }

                override fun clear() {
                    loadingLiveData.value = false
                }
            }
        }
        // Runs once at construction: without acceptsRules the master subscription flag (autoFocus)
        // is cleared, and with it the personal one (showHints) is cleared. These flags later
        // become masterSubs and personalSubs.
        with(registerAccountData) {
            if (acceptsRules.not()) {
                autoFocus = false
            } else {
                showHints = false
            }
        }
    }

    /**
     * Rebuilt from registerAccountData on each call, so every request sees the current input; it
     * is called before validation, before registration and again for the OTP navigation payload.
     */
    private fun buildRegistrationData(): UserRegistrationData {
        val isJewelryInnOptional =
            registrationEnvironment.fields.any { it == RegistrationField.JEWELRY_INN_OPTIONAL }
        // Every "+7" becomes "8" and then all non-digits are stripped, e.g. "+7 (912) 345-67-89"
        // gives "89123456789"; a null login stays null.
        val login = registerAccountData.login
            ?.replace("+7", "8")
            ?.replace("\\D".toRegex(), "")
        val code = registerAccountData.referralCode
        // With rememberMe off the INN is always null. With it on, the optional-INN variant turns a
        // null or blank referralCode into "", while the other variant sends referralCode as is,
        // null included.
        val jewelryNumber: String? = if (isJewelryInnOptional) {
            if (registerAccountData.rememberMe) {
                code.takeIf { it.isNullOrBlank().not() } ?: ""
            } else {
                null
            }
        } else {
            if (registerAccountData.rememberMe) {
                code
            } else {
                null
            }
        }
        // name is taken from passwordConfirmation and cityId from requestId. createShop, newsSubs,
        // personalSubs and masterSubs come from acceptsRules, newsletterEnabled, showHints and
        // autoFocus.
        return UserRegistrationData(
            cityId = registerAccountData.requestId,
            authCode = null,
            name = registerAccountData.passwordConfirmation,
            password = registerAccountData.password,
            email = registerAccountData.email,
            phoneNumber = login,
            createShop = registerAccountData.acceptsRules,
            newsSubs = registerAccountData.newsletterEnabled,
            personalSubs = registerAccountData.showHints,
            masterSubs = registerAccountData.autoFocus,
            jewelryINN = jewelryNumber
        )
    }

    /**
     * Updates checkbox hints and the subscription flags that buildRegistrationData later sends as
     * newsSubs, personalSubs and masterSubs.
     */
    fun setAnnounceChecked(id: String, isChecked: Boolean) {
        // Every announce must be an AnnounceCheckboxGroupEntity, otherwise this map throws.
        val announces = announcesCheckboxGroup.announces.map { it as AnnounceCheckboxGroupEntity }
        // The toggled entity hides its hint when checked and shows it when unchecked; then the
        // first other unchecked entity gets the opposite state.
        announces.firstOrNull { it.entityId == id }?.hintIsVisible = isChecked.not()
        // Identity comparison of the ids is intended here.
        announces.firstOrNull { it.entityId !== id && it.checked.not() }?.hintIsVisible = isChecked
        // An id matching none of these branches changes no flag, though the hint updates above
        // still happen.
        when (id) {
            RegistrationField.ANNOUNCE_NEWS_SUBS.fieldId -> {
                registerAccountData.newsletterEnabled = isChecked
            }

            // The personal and master subscriptions exclude each other: any change to one clears
            // the other, so unchecking personal leaves both false.
            RegistrationField.ANNOUNCE_PERSONAL_SUBS.fieldId -> {
                registerAccountData.showHints = isChecked
                registerAccountData.autoFocus = false
            }

            RegistrationField.ANNOUNCE_MASTER_SUBS.fieldId -> {
                registerAccountData.autoFocus = isChecked
                registerAccountData.showHints = false
            }
        }
    }

    /**
     * The value is stored and forwarded to the auto-suggest handler before any error handling, so
     * suggestions update for every registrant type.
     */
    fun onEmailChanged(text: String) {
        registerAccountData.email = text
        emailAutoSuggestHandler.onEmailInput(text)
        // For non-Russian registrants the e-mail error is always cleared and no address check
        // runs.
        if (registrationEnvironment.registrantType != RegistrantType.RUSSIAN) {
            emailErrorLiveData.value = ""
            return
        }
        // Only text with both "@" and "." is checked. The error is cleared at the first allowed
        // address that appears as a substring. Otherwise it keeps its previous value, because this
        // method never sets a non-empty error.
        if (text.contains("@") && text.contains(".")) {
            emailAutoSuggestHandler.allowedEmails.takeIf { it.isNotEmpty() }?.let { allowedEmails ->
                for (email in allowedEmails) {
                    if (text.contains((email as AllowedEmail).address)) {
                        emailErrorLiveData.value = ""
                        break
                    }
                }
            }
        }
    }

    /**
     * Runs on viewModelScope, whose default main dispatcher allows the direct LiveData value
     * writes below.
     */
    fun onNextBtnClicked() {
        viewModelScope.launch {
            progressLiveData.value = true
            val data = buildRegistrationData()

            // Null fields are sent as empty strings; cityId is passed through unchanged.
            validateFieldsUseCase.invoke(
                cityId = data.cityId,
                name = data.name.orEmpty(),
                password = data.password.orEmpty(),
                email = data.email.orEmpty(),
                phone = data.phoneNumber.orEmpty()
            ).onSuccess { validationResult ->
                val validationData = validationResult.data

                // Any code that does not map to one of the three listed errors, including an
                // unknown one, counts as a passed validation.
                val resultType = when (RegisterRequestError.getById(validationResult.code)) {
                    RegisterRequestError.ERROR_FIELDS -> {
                        // Only fields that have a non-null message are put in the map, so
                        // errorFieldsHandler receives errors just for those fields.
                        val fieldsMap = buildMap {
                            validationData?.email?.let {
                                put(RegistrationField.EMAIL, it)
                            }
                            validationData?.phoneNumber?.let {
                                put(RegistrationField.PHONE, it)
                            }
                            validationData?.name?.let {
                                put(RegistrationField.NAME, it)
                            }
                            validationData?.cityId?.let {
                                put(RegistrationField.CITY_ID, it)
                            }
                            validationData?.code?.let {
                                put(RegistrationField.CODE, it)
                            }
                            validationData?.password?.let {
                                put(RegistrationField.PASSWORD, it)
                            }
                        }
                        ValidationResultRequest.ErrorFieldsException(fieldsMap)
                    }

                    RegisterRequestError.OTP_BLOCKED -> {
                        ValidationResultRequest.OtpBlockedException(validationData?.message.orEmpty())
                    }

                    RegisterRequestError.GENERAL -> {
                        ValidationResultRequest.RegistrationException(validationData?.message.orEmpty())
                    }

                    else -> ValidationResultRequest.Success
                }

                // Every error branch lowers progress first so the screen does not stay busy.
                when (resultType) {
                    is ValidationResultRequest.ErrorFieldsException -> {
                        progressLiveData.value = false
                        errorFieldsHandler.showErrors(resultType.errorFields)
                    }

                    is ValidationResultRequest.RegistrationException -> {
                        progressLiveData.value = false
                        registrationErrorLiveData.value = resultType.message
                    }

                    is ValidationResultRequest.OtpBlockedException -> {
                        progressLiveData.value = false
                        otpBlockHandler.showMessage(resultType.message)
                    }

                    is ValidationResultRequest.Success -> {
                        // The false-then-true pair gives observers two separate updates before
                        // registration starts and progress stays raised until
                        // handleSuccessValidation finishes.
                        progressLiveData.value = false
                        progressLiveData.value = true
                        handleSuccessValidation()
                    }
                }
            }.onFailure {
                // Any thrown failure of validation ends with the fixed fallback message and no
                // field errors.
                progressLiveData.value = false
                registrationErrorLiveData.value = "Произошла ошибка. Попробуйте еще раз"
            }
        }
    }

    /**
     * Launched as a separate coroutine from the validation coroutine; it sends the registration
     * request and routes the outcome.
     */
    private fun handleSuccessValidation() {
        viewModelScope.launch {
            // Built again instead of reusing the validation data, so edits made since validation
            // are included.
            val userData = buildRegistrationData()

            // isSeller is sent the createShop value, which comes from acceptsRules; the e-mail goes as
            // the login.
            registerProcessUseCase.registerProcess(
                id = userData.cityId,
                name = userData.name.orEmpty(),
                password = userData.password.orEmpty(),
                login = userData.email.orEmpty(),
                phone = userData.phoneNumber.orEmpty(),
                isSeller = userData.createShop,
                isNotify = userData.newsSubs,
                isSubscribed = userData.personalSubs,
                isAgreed = userData.masterSubs,
                source = userData.jewelryINN
            ).onSuccess { requestResult ->
                val data = requestResult.data
                // Here, unlike validation, an error code other than the two listed becomes a
                // RegistrationException; only a code with no error mapping counts as success.
                val resultType = when (RegisterRequestError.getById(requestResult.code)) {
                    RegisterRequestError.ERROR_FIELDS -> {
                        // A non-null errReg turns a field-error code into a general error with the
                        // server message or the fallback text.
                        if (data?.errReg != null) {
                            RequestRegistrationResult.RegistrationException(
                                data.message ?: "Произошла ошибка. Попробуйте еще раз"
                            )
                        } else {
                            // Same per-field map as in validation plus both jewelry INN fields;
                            // when data is null the map is empty.
                            val fieldsMap = buildMap {
                                data?.apply {
                                    email?.let {
                                        put(RegistrationField.EMAIL, it)
                                    }
                                    phoneNumber?.let {
                                        put(RegistrationField.PHONE, it)
                                    }
                                    name?.let {
                                        put(RegistrationField.NAME, it)
                                    }
                                    cityId?.let {
                                        put(RegistrationField.CITY_ID, it)
                                    }
                                    code?.let {
                                        put(RegistrationField.CODE, it)
                                    }
                                    password?.let {
                                        put(RegistrationField.PASSWORD, it)
                                    }
                                    jewelryInn?.let {
                                        put(RegistrationField.JEWELRY_INN, it)
                                    }
                                    jewelryInnOptional?.let {
                                        put(RegistrationField.JEWELRY_INN_OPTIONAL, it)
                                    }
                                }
                            }
                            RequestRegistrationResult.ErrorFieldsException(fieldsMap)
                        }
                    }

                    RegisterRequestError.OTP_BLOCKED -> {
                        RequestRegistrationResult.OtpBlockedException(data?.message.orEmpty())
                    }

                    // For a success code, the status lookup picks the OTP channel: phone or e-mail
                    // OTP required gives PHONE or EMAIL, any other status gives null.
                    null -> {
                        val variant = when (RegisterRequestStatus.getById(requestResult.code)) {
                            RegisterRequestStatus.PHONE_OTP_REQUIRED -> OtpCodeVariant.PHONE
                            RegisterRequestStatus.EMAIL_OTP_REQUIRED -> OtpCodeVariant.EMAIL
                            else -> null
                        }
                        RequestRegistrationResult.Success(
                            variant,
                            data?.message.orEmpty(),
                            data?.cooldownUnixTime
                        )
                    }

                    else -> {
                        RequestRegistrationResult.RegistrationException(
                            data?.message ?: "Произошла ошибка. Попробуйте еще раз"
                        )
                    }
                }

                // Each branch lowers progress before acting, so the indicator clears for every
                // result.
                when (resultType) {
                    is RequestRegistrationResult.ErrorFieldsException -> {
                        progressLiveData.value = false
                        errorFieldsHandler.showErrors(resultType.errorFields)
                    }

                    is RequestRegistrationResult.OtpBlockedException -> {
                        progressLiveData.value = false
                        otpBlockHandler.showMessage(resultType.message)
                    }

                    is RequestRegistrationResult.RegistrationException -> {
                        progressLiveData.value = false
                        registrationErrorLiveData.value = resultType.message
                    }

                    is RequestRegistrationResult.Success -> {
                        progressLiveData.value = false
                        // Every entry of errorFieldsHandler.errors must be a SelectionListener,
                        // otherwise this cast throws.
                        errorFieldsHandler.errors.values.forEach { (it as SelectionListener).onDismiss() }
                        successLiveData.value = true
                        // With a code variant the user goes on to the third step with the three
                        // flow flags; otherwise registration finishes here.
                        if (resultType.hasCodeVariant) {
                            // The payload's authEntity is built again from registerAccountData, so
                            // it reflects the state at this moment. navigator must be an
                            // ImplScreenNavigator, because the cast below throws for any other
                            // type.
                            val payload = Navigator.RegisterThirdStepPayload(
                                authMessage = resultType.sessionId.orEmpty(),
                                authEntity = buildRegistrationData(),
                                cooldownUnixTime = resultType.resendDelay,
                                otpCodeVariant = resultType.codeVariant!!
                            )
                            (navigator as ImplScreenNavigator).navigate(
                                Navigator.Direction.REGISTER_3_STEP,
                                payload,
                                isPromoFlow,
                                isMasterFlow,
                                isPartnerFlow,
                            )
                        } else {
                            // Any one of the three flow flags is enough to skip the loyalty grade
                            // once instead of posting the popup event.
                            if (isPromoFlow || isMasterFlow || isPartnerFlow) {
                                SettingsPersisted.setSkipLoyaltyGradeOnce(true)
                            } else {
                                RxBus.postEvent(
                                    "registration",
                                    "SHOW_POPUP_USER_EVENT"
                                )
                            }
                            // This flag and the step above are written before notifyAboutLogin is
                            // called.
                            userPropertiesPersisted.persisted.putBoolean("bonus_banner_basket", true)

                            loginHandler.notifyAboutLogin()
                        }
                    }
                }
            }.onFailure {
                progressLiveData.value = false
                registrationErrorLiveData.value = "Произошла ошибка. Попробуйте еще раз"
            }
        }
    }

    companion object {

        /**
         * Every create call builds a new instance from the same captured arguments, so the shared
         * objects, such as registerAccountData, are passed to each instance.
         */
        fun providesFactory(
            resources: Resources,
            otpBlockHandler: OtpBlockHandler,
            analytics: YandexAnalytics,
            validatorRepository: ValidatorRepository,
            navigator: Navigator,
            emailAutoSuggestHandler: EmailAutoSuggestHandler,
            loginHandler: LoginHandler,
            registrationEnvironment: RegistrationEnvironment,
            errorFieldsHandler: ErrorFieldsExceptionHandler,
            registerAccountData: RegisterAccountData,
            announcesCheckboxGroup: AnnouncesCheckboxGroup,
            isPromoFlow: Boolean,
            isMasterFlow: Boolean,
            isPartnerFlow: Boolean,
            userPropertiesPersisted: UserPropertiesPersisted,
            registerProcessUseCase: RegisterProcessUseCase,
            validateFieldsUseCase: ValidateFieldsUseCase,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // modelClass is not checked; the factory is only valid when asked for
            // InputDataForAccountViewModel, since the erased cast fails later, where the caller
            // uses a result of another type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return InputDataForAccountViewModel(
                    resources,
                    otpBlockHandler,
                    analytics,
                    validatorRepository,
                    navigator,
                    emailAutoSuggestHandler,
                    loginHandler,
                    registrationEnvironment,
                    errorFieldsHandler,
                    registerAccountData,
                    announcesCheckboxGroup,
                    isPromoFlow,
                    isMasterFlow,
                    isPartnerFlow,
                    userPropertiesPersisted,
                    registerProcessUseCase,
                    validateFieldsUseCase,
                ) as T
            }
        }
    }
}
