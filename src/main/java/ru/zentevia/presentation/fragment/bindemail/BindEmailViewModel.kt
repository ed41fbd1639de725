package ru.zentevia.presentation.fragment.bindemail

import androidx.annotation.ColorRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.domain.inputValidator.EmailValidator
import ru.zentevia.domain.usecase.profile.BindingEmailToAccountUseCase
import ru.zentevia.presentation.fragment.account.create.inputdata.EmailAutoSuggestHandler
import ru.zentevia.presentation.fragment.account.create.inputdata.ValidatorRepository
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail

/**
 * Written from its callers (BindEmailFragment, DispatchCallback kind 11): the state of the bind-email dialog.
 * The default factory of the fragment uses the SavedStateHandle constructor, whose handle holds the fragment's
 * arguments ("allowed_emails", "is_resident").
 */
class BindEmailViewModel(
    val emailAutoSuggestHandler: EmailAutoSuggestHandler,
    val validator: ValidatorRepository,
    val savedStateHandle: SavedStateHandle = SavedStateHandle(),
) : ViewModel() {

    constructor(savedStateHandle: SavedStateHandle) : this(
        EmailAutoSuggestHandler(
            savedStateHandle.get<Array<*>>(BindEmailFragment.ALLOWED_EMAILS_KEY)?.filterIsInstance<AllowedEmail>().orEmpty()
        ),
        ValidatorRepository(
            mapOf(RegistrationField.EMAIL to KoinJavaComponent.get<EmailValidator>(EmailValidator::class.java))
        ),
        savedStateHandle,
    )

    data class SwitchState(
        val isActive: Boolean,
        @ColorRes val backgroundRes: Int,
        val buttonOkText: String? = null,
        val buttonCancelText: String? = null,
    )

    var email: String = ""

    val actionEvent = MutableLiveData<BindEmailAction>()
    val titleState = MutableLiveData<String>()
    val textState = MutableLiveData<String>()
    val buttonState = MutableLiveData<String>()
    val switchState = MutableLiveData<SwitchState>()
    val dismissEvent = MutableLiveData<Unit>()
    val closeEvent = MutableLiveData<Unit>()
    val errorState = MutableLiveData<String?>()
    val emailSuggestion = MutableLiveData<String>()

    fun updateEmail(email: String) {
        this.email = email
    }

    /** Validates the current email and shows the validator's message, or clears the error. */
    fun isCorrectEmail(): Boolean {
        val result = validator.validate(RegistrationField.EMAIL, email)
        updateError(if (result.isValid) null else result.feedback)
        return result.isValid
    }

    fun clearEmailSuggestion() {
        emailSuggestion.value = ""
    }

    fun updateError(error: String?) {
        errorState.value = error
    }

    private val bindingEmailToAccountUseCase: BindingEmailToAccountUseCase by KoinJavaComponent.inject(BindingEmailToAccountUseCase::class.java)

    /** Binds the accepted email to the account; once the server takes it, hides the keyboard and closes the dialog. */
    fun dismissAfterSuccess(email: String) {
        updateEmail(email)
        viewModelScope.launch {
            bindingEmailToAccountUseCase(email).onSuccess {
                actionEvent.value = BindEmailAction.HIDE_KEYBOARD
                dismissEvent.value = Unit
            }.onFailure { updateError(it.message) }
        }
    }
}

/** Keyboard actions the fragment carries out for the view model. */
enum class BindEmailAction {
    SHOW_KEYBOARD,
    HIDE_KEYBOARD,
}
