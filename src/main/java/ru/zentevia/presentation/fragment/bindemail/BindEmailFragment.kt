/*
 * Shows a bottom sheet that asks for an email address, offers domain completion from allowed
 * entries, and checks the address on submit. The arguments supply the allowed entries, which fill
 * the dropdown adapter, and optional ViewData texts, which are shown on open. Typing goes through
 * the text watcher into BindEmailViewModel and its auto-suggest handler. The view model's LiveData
 * then drives the titles, switch area, error text and dismissal. The submit button checks the
 * address with EmailValidator and either passes it to the view model or shows an error. The
 * binding and adapter exist only between onCreateView and onDestroyView, so every view access must
 * happen in that window.
 */
package ru.zentevia.presentation.fragment.bindemail

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentBindEmailBinding
import ru.zentevia.domain.inputValidator.EmailValidator
import ru.zentevia.presentation.fragment.account.create.inputdata.AllowedEmailsDropdownAdapter
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail
import unnamed.ToolbarHost

class BindEmailFragment : BottomSheetDialogFragment(), ToolbarHost {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below are valid
     * only while the view exists.
     */
    private var binding: FragmentBindEmailBinding? = null
    /**
     * Resolved lazily through Koin on first access, which happens only when the submit button is
     * clicked.
     */
    internal val emailValidator: EmailValidator by KoinJavaComponent.inject(EmailValidator::class.java)

    private var emailAdapter: AllowedEmailsDropdownAdapter? = null
    /**
     * Read again from the arguments on every access, and requireArguments throws if the fragment
     * has none. On API 33+ the typed overload is used. On older versions any element that is not
     * an AllowedEmail is dropped. Both paths give null when the key is absent.
     */
    internal val allowedEmails: Array<AllowedEmail>?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelableArray(
                    ALLOWED_EMAILS_KEY,
                    AllowedEmail::class.java
                )
            } else {
                requireArguments().getParcelableArray(ALLOWED_EMAILS_KEY)
                    ?.filterIsInstance<AllowedEmail>()
                    ?.toTypedArray()
            }
        }

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not the
     * dismissal of the sheet.
     */
    private val viewModel: BindEmailViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * When true, onTextChanged returns before the view model or the suggestion handler see the
     * edit.
     */
    private var suppressAutoSuggest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the bottom sheet theme overlay is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the dialog attaches the root view itself.
        binding = FragmentBindEmailBinding.bind(inflater.inflate(R.layout.fragment_bind_email, container, false))
        emailAdapter = AllowedEmailsDropdownAdapter(
                requireContext(),
                R.layout.auto_complete_dropbox_item
            )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping these references keeps the destroyed view hierarchy and its context from being
        // held by the fragment.
        binding = null
        emailAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A non-null local copy that the listeners and observers below capture for the rest of the
        // view's life.
        val binding = binding!!
        val button = binding.submitButton
        val emailField = binding.emailField
        super.onViewCreated(view, savedInstanceState)
        // Level 30 is the first to have Window.setDecorFitsSystemWindows. Older devices skip this.
        if (Build.VERSION.SDK_INT >= 30) {
            val dialog = dialog
            if (dialog != null) {
                dialog.window?.setDecorFitsSystemWindows(true)
            }
        }
        emailAdapter?.let {
            it.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        }
        with(emailField) {
            // Cannot be null here, because onCreateView has just created the adapter.
            setAdapter(emailAdapter!!)
        }
        // With no allowed entries in the arguments, the dropdown is given an empty list and offers
        // nothing.
        emailAdapter?.setEmails(allowedEmails?.toList() ?: emptyList())
        // Each non-null field replaces the layout's default text. Null fields leave the layout
        // text in place.
        val viewData = arguments?.get("VIEW_DATA") as ViewData?

        viewData?.let { data ->

            data.title?.let {
                binding.messageText.text = it
            }
            data.text?.let {
                binding.titleText.text = it
            }
            data.buttonText?.let {
                button.text = it
            }
        }
        viewModel.actionEvent.observe(viewLifecycleOwner) { action ->
            when (action) {
                BindEmailAction.SHOW_KEYBOARD -> {
                    emailField.requestFocus()
                }
                BindEmailAction.HIDE_KEYBOARD -> {
                    emailField.clearFocus()
                    ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(emailField.windowToken, 0)
                }
            }
        }
        viewModel.titleState.observe(viewLifecycleOwner) {
            binding.titleText.text = it
        }
        viewModel.textState.observe(viewLifecycleOwner) {
            binding.messageText.text = it
        }
        viewModel.buttonState.observe(viewLifecycleOwner) {
            button.text = it
        }
        // The background comes from a color resource id. A null button text falls back to the
        // default string.
        viewModel.switchState.observe(
            viewLifecycleOwner,
        ) {
            with(binding) {
                switchButton.isChecked = it.isActive
                buttonsAreaGroup.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        it.backgroundRes
                    )
                )
                buttonOk.text = it.buttonOkText ?: getString(R.string.updates_subscription_button)
                buttonClose.text = it.buttonCancelText ?: getString(R.string.button_close)
            }
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        // Null and "" both hide the error text and restore the normal background. Any other text
        // is shown with the error background.
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            binding.validationErrorText.apply {
                text = error.orEmpty()
                isVisible = error?.isNotEmpty() ?: false
            }
            binding.emailField.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    if (error.isNullOrEmpty()) {
                        R.drawable.bg_input_field
                    } else {
                        R.drawable.bg_input_error
                    },
                )
        }
        // Ends the sheet on the view model's request, whether or not the address was submitted.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            hideKeyboard()
            dismiss()
        }
        emailField.setOnItemClickListener { parent, _, position, _ ->
            // The rows are AllowedEmail domains: the typed name is kept and the picked domain put after '@'.
            val selectedEmail = (parent.getItemAtPosition(position) as AllowedEmail).formatEmail(emailField.text.toString())
            emailField.text = selectedEmail
            // Moves the caret to the end of the completed address. The view model is then updated
            // directly, because the text watcher skips edits made during completion.
            emailField.editText?.setSelection(selectedEmail.length)
            viewModel.updateEmail(selectedEmail)
            viewModel.isCorrectEmail()
            // Clearing the adapter stops the dropdown from offering the same domains again after
            // one is picked.
            emailAdapter?.clear()
        }
        emailField.externalTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // True while the field inserts a dropdown pick, and the item click listener
                // handles that update instead.
                if (binding.emailField.isCompletingText) return
                if (suppressAutoSuggest) return
                val currentInput = s.toString()
                viewModel.updateEmail(currentInput)
                val autoSuggestHandler = viewModel.emailAutoSuggestHandler
                autoSuggestHandler.onEmailInput(currentInput)
                // The suggestion is only kept for residents until an allowed domain has been typed
                val isResident = viewModel.savedStateHandle.get<Boolean>("is_resident")
                // A missing flag counts as non-resident, so the suggestion is cleared on every
                // keystroke.
                if (isResident != true) {
                    viewModel.emailSuggestion.value = ""
                    return
                }
                if (currentInput.contains("@") && currentInput.contains(".")) {
                    if (autoSuggestHandler.allowedEmails.any { currentInput.contains((it as AllowedEmail).address) }) {
                        viewModel.emailSuggestion.value = ""
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        // The check runs on the field's current text with EmailValidator, independent of the view
        // model's errorState.
        button.setOnClickListener {
            val email = emailField.text.toString()
            if (emailValidator.validate(email).isValid) {
                viewModel.clearEmailSuggestion()
                binding.emailField.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_input_field,
                    )
                viewModel.updateError(null)
                // Before the email is passed on, the suggestion, the error background and the
                // error state are all reset.
                viewModel.dismissAfterSuccess(email)
            } else {
                binding.validationErrorText.apply {
                    // An empty string gets the "empty" message. Any other rejected text, such as
                    // "abc", gets the "correct" message.
                    text = if (email.isEmpty()) {
                        getString(R.string.bind_email_error_empty)
                    } else {
                        getString(R.string.bind_email_error_correct)
                    }
                    isVisible = true
                }
                binding.emailField.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_input_error,
                    )
            }
        }
    }

    companion object {
        /**
         * Arguments key for the Parcelable array read by allowedEmails.
         */
        const val ALLOWED_EMAILS_KEY = "allowed_emails"
    }

    /**
     * The ToolbarHost answers below are constants, so hosting this sheet does not change the
     * host's toolbar or navigation.
     */
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun getSubtitle(): String? = ""
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun clearSelection() = Unit

    override fun hideKeyboard() {}

    override fun isFilterVisible() = false

    override fun isSearchVisible() = false
    override fun resolveTitle(context: Context): String = ""

    /**
     * Parcelable so it can be stored in the arguments Bundle under "VIEW_DATA".
     */
    @Parcelize
    data class ViewData(
        val title: String?,
        val text: String?,
        val buttonText: String?,
    ) : Parcelable

    /**
     * Nothing to restore, because this sheet never changes the toolbar.
     */
    override fun resetToolbar() {

    }

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun isCollapsed(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true
    override fun isScrollable(): Boolean = true
    override fun isBackEnabled(): Boolean = false
}
