/*
 * A form screen collects an e-mail and a password and hands the e-mail back to whichever screen
 * opened it. User input flows one way into the view model: password text, typed e-mail, a picked
 * suggestion and the submit click. State flows back through view model streams that are subscribed
 * with the view lifecycle owner. Those streams set the password helper colour and error, the
 * e-mail error, the dropdown suggestions and the auto-completed address. When the account update
 * reports true, the e-mail is posted as a fragment result and the screen leaves the back stack.
 */
package ru.zentevia.presentation.fragment.vkIdBindings.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentBindingEmailAndPasswordBinding
import ru.zentevia.presentation.fragment.account.create.inputdata.AllowedEmailsDropdownAdapter
import ru.zentevia.presentation.fragment.vkIdBindings.viewmodels.VkIdBindingEmailAndPasswordViewModel

import unnamed.TextSink
import unnamed.ToolbarHost
import unnamed.getStringResource

/**
 * Toolbar and navigation answers are fixed: the title comes from a string resource, the bottom bar
 * stays visible with no button selected, filter, search and back stay off, and the page scrolls.
 */
class VkIdBindingEmailAndPasswordFragment : Fragment(), ToolbarHost {

    /**
     * Holds the view only between onCreateView and onDestroyView. Every
     * requireNotNull(viewBinding) in an observer or listener assumes it is called while the view
     * exists.
     */
    internal var viewBinding: FragmentBindingEmailAndPasswordBinding? = null
    internal val viewModel: VkIdBindingEmailAndPasswordViewModel by viewModel()

    /**
     * Built lazily because requireContext() throws before the fragment is attached. Its first use
     * happens in onViewCreated, after attachment.
     */
    internal val allowedEmailsAdapter: AllowedEmailsDropdownAdapter by lazy {
        AllowedEmailsDropdownAdapter(
            requireContext(),
            layoutResource = R.layout.row_dropdown_half_width
        )
    }

    override fun getSubtitle(): String = ""
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun resolveTitle(context: Context): String = context.getStringResource(R.string.fragment_vk_id_binding_title)
    override fun isBottomNavVisible(): Boolean = true
    override fun resetToolbar() {}

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun isFilterVisible(): Boolean = false
    override fun isSearchVisible(): Boolean = false
    override fun isBackEnabled(): Boolean = false
    override fun clearSelection() {}
    override fun isCollapsed(): Boolean = false
    override fun isScrollable(): Boolean = true
    override fun hideKeyboard() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentBindingEmailAndPasswordBinding.inflate(inflater, container)
        return requireNotNull(viewBinding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Only the helper text colour is set here: true gives the success colour, false gives
            // the main colour. The helper text itself comes from passwordError.
            passwordValidEvents.bind(viewLifecycleOwner) { state ->
                when (state) {
                    true -> requireNotNull(viewBinding).passwordField.setHelperTextColor(
                        requireContext().getColor(R.color.success_form)
                    )

                    false -> requireNotNull(viewBinding).passwordField.setHelperTextColor(
                        requireContext().getColor(R.color.main_form)
                    )
                }
            }
            passwordError.bind(viewLifecycleOwner) { message ->
                requireNotNull(viewBinding).passwordField.setHelperText(message)
            }
            // An invalid result shows its feedback as the field error. A valid result hides any
            // shown error.
            passwordValidation.bind(viewLifecycleOwner) { result ->
                when (result.isValid) {
                    true -> requireNotNull(viewBinding).passwordField.hideError()
                    false -> requireNotNull(viewBinding).passwordField.showError(result.feedback, true)
                }
            }
            allowedEmails.bind(viewLifecycleOwner) { state ->
                allowedEmailsAdapter.setEmails(state)
            }
            // The message length picks the action. An empty string dismisses the e-mail error, and
            // any other text, such as "bad address", is shown through onSelected with false.
            emailError.bind(viewLifecycleOwner) { message ->
                when (message.length) {
                    0 -> requireNotNull(viewBinding).emailField.onDismiss()
                    else -> requireNotNull(viewBinding).emailField.onSelected(message, false)
                }
            }
            // Only a false value acts, by closing the suggestion list. A true value does nothing
            // here.
            dropDownVisible.bind(viewLifecycleOwner) { state ->
                if (!state)
                    requireNotNull(viewBinding).emailField.editText?.dismissDropDown()
            }
            emailAutoCompleted.bind(viewLifecycleOwner) { mail ->
                requireNotNull(viewBinding).emailField.text = mail
            }
            // On true, the field text is read at that moment and stored under the value key of the
            // completed result. The result is set on the activity's fragment manager before the
            // back stack is popped, so the caller gets it as this screen closes. False is ignored.
            accountUpdated.bind(viewLifecycleOwner) { state ->
                when (state) {
                    true -> {
                        // Hand the entered e-mail back to the caller and close this screen
                        (requireActivity() as MainActivity).supportFragmentManager.setFragmentResult(
                            "binding_email_completed_result",
                            Bundle().apply {
                                putString(
                                    "binding_email_completed_value",
                                    requireNotNull(viewBinding).emailField.text
                                )
                            }
                        )
                        parentFragmentManager.popBackStack()
                    }

                    else -> {}
                }
            }
        }
        // Every observer above is bound before getAllowedEmailList() runs, so the allowedEmails
        // binding already exists when the list is loaded.
        requireNotNull(viewBinding).run {
            passwordField.setPasswordInputType()
            // Called after all the subscriptions above, so the list it loads reaches the
            // allowedEmails observer.
            viewModel.getAllowedEmailList()
            allowedEmailsAdapter.setDropDownViewResource(R.layout.row_dropdown)
            emailField.setAdapter(allowedEmailsAdapter)
            // Of the three sink callbacks, only appendText reaches the view model. Text given
            // through showMessage or setText is dropped.
            passwordField.setListener(object : TextSink {
                override fun showMessage(message: String) {}

                override fun setText(text: CharSequence) {}

                override fun appendText(text: CharSequence) {
                    viewModel.onPasswordEntered(text.toString())
                }
            })

            submitButton.setOnClickListener {
                viewModel.clickFinish()
            }
            // The clicked row's position is turned back into the suggestion string by the adapter.
            // That string goes to the view model as the completed address.
            emailField.setOnItemClickListener { _, _, position, _ ->
                viewModel.onEmailAutoCompleted(allowedEmailsAdapter.getItem(position))
            }
            emailField.apply {
                // Typed e-mail is forwarded on every text change through this watcher. The before
                // and after hooks do nothing.
                externalTextWatcher = object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // While the field is filling in a picked suggestion, the change is not
                        // passed on as typing. In that case the view model hears of the address
                        // only through onEmailAutoCompleted.
                        when (requireNotNull(viewBinding).emailField.isCompletingText) {
                            true -> return
                            else -> viewModel.onEmailEntered(s.toString())
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
