/*
 * Backs a screen where the user types an e-mail and password to attach to an account. Typed text
 * is kept in state flows, while suggestion lists, drop-down visibility, errors and validity go out
 * as events on shared flows the view collects. getAllowedEmailList should run first: it loads the
 * allowed domains and swaps in a suggest handler built from them, since the initial one holds an
 * empty list. clickFinish validates the e-mail, then the password, and only when both pass binds
 * the e-mail and sets the password. accountUpdated turns true only when both of those calls
 * succeed.
 */
package ru.zentevia.presentation.fragment.vkIdBindings.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.domain.inputValidator.EmailValidator
import ru.zentevia.domain.inputValidator.PasswordValidator
import ru.zentevia.domain.inputValidator.Validator
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase
import ru.zentevia.domain.usecase.profile.BindingEmailToAccountUseCase
import ru.zentevia.domain.usecase.registration.GetConfirmEmailModalUseCase
import ru.zentevia.domain.usecase.settings.GetIsBindingOtherAccountDataUseCase
import ru.zentevia.presentation.fragment.account.create.inputdata.EmailAutoSuggestHandler
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail
import ru.zentevia.domain.entity.authorization.SetNewPasswordResult
import ru.zentevia.domain.entity.registration.EmailEnvironmentDataEntity
import unnamed.ListListener
import unnamed.toSetNewPasswordResult

class VkIdBindingEmailAndPasswordViewModel(
    private val passwordValidator: PasswordValidator,
    private val emailValidator: EmailValidator,
    private val bindingOtherAccountDataUseCase: GetIsBindingOtherAccountDataUseCase,
    private val bindingEmailToAccountUseCase: BindingEmailToAccountUseCase,
    private val confirmEmailModalUseCase: GetConfirmEmailModalUseCase,
    private val recoveryPasswordUseCase: RecoveryPasswordAuthorizationUseCase,
) : ViewModel() {

    /**
     * These shared flows are built with no replay, so an event emitted while nothing collects is
     * lost, and emit suspends until current collectors take it.
     */
    private val allowedEmailsFlow = MutableSharedFlow<List<AllowedEmail>>()
    val allowedEmails = allowedEmailsFlow
    private val dropDownVisibleFlow = MutableSharedFlow<Boolean>()
    val dropDownVisible = dropDownVisibleFlow
    private val emailErrorFlow = MutableSharedFlow<String>()
    val emailError = emailErrorFlow
    private val emailAutoCompletedFlow = MutableSharedFlow<String>()
    val emailAutoCompleted = emailAutoCompletedFlow
    /**
     * Holds the latest e-mail, whether typed or auto-completed; validateEmail and
     * updateAccountInformation read it from here.
     */
    private val emailText = MutableStateFlow("")
    /**
     * Set only around the emit of the auto-completed text; onEmailEntered ignores input while it
     * is true.
     */
    private val autoCompleting = MutableStateFlow(false)

    private val allowedEmailsState = MutableStateFlow<List<AllowedEmail>>(emptyList())
    /**
     * Replaced in getAllowedEmailList; only the replacement gets a listener, so the starting
     * handler reports nothing to the view.
     */
    private var emailAutoSuggestHandler: EmailAutoSuggestHandler = EmailAutoSuggestHandler(allowedEmailsState.value)

    private val passwordValidationFlow = MutableSharedFlow<Validator.ValidateResult>()
    val passwordValidation = passwordValidationFlow
    private val passwordText = MutableStateFlow("")
    private val passwordErrorFlow = MutableSharedFlow<String>()
    val passwordError = passwordErrorFlow
    private val passwordValidFlow = MutableSharedFlow<Boolean>()
    val passwordValidEvents = passwordValidFlow
    private val emailValid = MutableStateFlow(false)
    private val passwordValid = MutableStateFlow(false)

    /**
     * A StateFlow keeps its last value, so a view that subscribes after the update still sees
     * true.
     */
    private val accountUpdatedFlow = MutableStateFlow(false)
    val accountUpdated: StateFlow<Boolean> = accountUpdatedFlow

    /**
     * The three steps run in order in one coroutine: updateAccountInformation reads the validity
     * flags the two validators have just written.
     */
    fun clickFinish() {
        viewModelScope.launchWithSideEffects {
            validateEmail()
            validatePassword()
            updateAccountInformation()
        }
    }

    fun getAllowedEmailList() {
        viewModelScope.launchWithSideEffects {
            val result = confirmEmailModalUseCase.getConfirmEmailModal()
            if (result.isFailure) return@launchWithSideEffects
            // The cast expects the success value to be EmailEnvironmentDataEntity; on failure the
            // previous list and handler stay in place.
            val emails = (result.getOrThrow() as EmailEnvironmentDataEntity).emails.map { AllowedEmail(it) }
            allowedEmailsState.value = emails
            emailAutoSuggestHandler = EmailAutoSuggestHandler(emails)
            allowedEmailsFlow.emit(emails)
            emailAutoSuggestHandler.listener = handlerListeners()
        }
    }

    // Shows or hides the e-mail suggestion drop-down as the handler requests.
    private fun handlerListeners() = object : ListListener {
        override fun clear() {
            viewModelScope.launchWithSideEffects {
                dropDownVisibleFlow.emit(false)
            }
        }

        override fun submitItems(list: List<*>) {
            viewModelScope.launchWithSideEffects {
                allowedEmailsFlow.emit(list.filterIsInstance<AllowedEmail>())
                dropDownVisibleFlow.emit(true)
            }
        }
    }

    fun onEmailAutoCompleted(email: AllowedEmail) {
        viewModelScope.launchWithSideEffects {
            val current = emailText.value
            val text = current.substringBefore("@") + "@${email.address}"
            emailText.value = text
            if (!autoCompleting.value) {
                autoCompleting.value = true
                emailAutoCompletedFlow.emit(emailText.value)
                autoCompleting.value = false
            }
        }
    }

    fun onEmailEntered(newEmail: String) {
        viewModelScope.launchWithSideEffects {
            if (autoCompleting.value) return@launchWithSideEffects
            emailAutoSuggestHandler.onEmailInput(newEmail)
            // Here a domain only has to appear anywhere in the text, a looser test than the exact
            // domain comparison in validateEmail.
            val emailAllowed = emailAutoSuggestHandler.allowedEmails.any { newEmail.contains((it as AllowedEmail).address) }
            emailText.value = newEmail
            if (newEmail.contains("@") && newEmail.contains(".") && emailAllowed) {
                emailErrorFlow.emit("")
            }
            emailErrorFlow.emit("")
        }
    }

    fun onPasswordEntered(newPassword: String) {
        viewModelScope.launchWithSideEffects {
            passwordText.value = newPassword
            passwordValidationFlow.emit(Validator.ValidateResult(true, ""))
        }
    }

    private suspend fun updateAccountInformation() {
        // Both flags come from the validators that clickFinish has just run.
        val isValid = passwordValid.value && emailValid.value
        if (!isValid) return
        val login = emailText.value
        // Binding stops silently on failure or on any value other than true, so accountUpdated is
        // left unchanged.
        val emailResult = bindingEmailToAccountUseCase(login)
        if (emailResult.isFailure) return
        val isEmailAdded = emailResult.getOrThrow()
        if (isEmailAdded != true) return
        // The password is set through the recovery use case with the same e-mail as login, only
        // after the e-mail was bound.
        val passwordResult = recoveryPasswordUseCase(login, passwordText.value)
        if (passwordResult.isFailure) return
        val isPasswordChanged = passwordResult.getOrThrow().toSetNewPasswordResult() is SetNewPasswordResult.Success
        if (isPasswordChanged) {
            accountUpdatedFlow.emit(true)
        }
    }

    private suspend fun validateEmail() {
        // Reset first so that every early return below leaves the e-mail marked invalid.
        emailValid.value = false
        val currentEmail = emailText.value
        val validationResult = emailValidator.validate(currentEmail)
        if (!validationResult.isValid) {
            // On an invalid result the feedback must be non-null, or this throws.
            emailErrorFlow.emit(validationResult.feedback!!)
            return
        }
        // The domain check runs only once the text has both "@" and ".". An address counts as
        // allowed if its domain, after the last "@", is one of the listed domains.
        if (currentEmail.contains("@") && currentEmail.contains(".")) {
            val emailAllowed = emailAutoSuggestHandler.allowedEmails.any {
                currentEmail.substringAfterLast('@').equals((it as AllowedEmail).address, ignoreCase = true)
            }
            if (!emailAllowed) {
                emailErrorFlow.emit("Введите email, доступный для регистрации в России. Подойдёт любая почта из выпадающего списка")
                return
            }
        }
        // Any failure here is shown as the same fixed "account already exists" message; only
        // success marks the e-mail valid and clears the error.
        val bindingDataResult = bindingOtherAccountDataUseCase("email", currentEmail)
        if (bindingDataResult.isFailure) {
            emailErrorFlow.emit("Аккаунт с такой почтой уже существует")
        } else {
            emailErrorFlow.emit("")
            emailValid.value = true
        }
    }

    private suspend fun validatePassword() {
        val password = passwordText.value
        val result = passwordValidator.validate(password)
        // The validator's feedback is passed on and the flag cleared, so updateAccountInformation
        // stops.
        if (!result.isValid) {
            passwordValidationFlow.emit(Validator.ValidateResult(false, result.feedback))
            passwordValid.value = false
            return
        }
        // On success three events go out in order before the flag is set; each emit can suspend
        // while collectors take it.
        passwordValidationFlow.emit(Validator.ValidateResult(true, ""))
        passwordValidFlow.emit(true)
        passwordErrorFlow.emit("Надежный пароль. Запомните его")
        passwordValid.value = true
    }

    companion object {}
}
