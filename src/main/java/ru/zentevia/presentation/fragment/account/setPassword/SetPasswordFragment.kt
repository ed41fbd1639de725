/*
 * Shows the screen for setting a new password after recovery, gives the host fixed toolbar and
 * bottom-navigation answers, and wires two password fields and a save button to
 * SetPasswordViewModel. Each field's text sink writes its text into the view model and revalidates
 * it, while the button hands control to SavePasswordClickListener. Observers then map the view
 * model's error, loading, enabled and per-field error LiveData back onto the views. The view
 * model's clear-back-stack strategy is replaced in onViewCreated so that it points at the current
 * activity.
 */
package ru.zentevia.presentation.fragment.account.setPassword

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentSetPasswordBinding
import ru.zentevia.domain.inputValidator.PasswordValidator
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy
import ru.zentevia.domain.entity.authorization.RestoreField
import unnamed.StringValidator
import unnamed.TextSink
import unnamed.ToolbarHost

class SetPasswordFragment : Fragment(R.layout.fragment_set_password), ToolbarHost {

    /**
     * This binds against requireView, so it must not be read before the view exists; its first
     * read is in initViewListeners, which onViewCreated calls.
     */
    val binding by lazy {
        FragmentSetPasswordBinding.bind(
            requireView()
        )
    }

    companion object {}

    private val passwordValidator: PasswordValidator by KoinJavaComponent.inject<PasswordValidator>(
        PasswordValidator::class.java
    )
    private val recoveryPasswordUseCase: RecoveryPasswordAuthorizationUseCase by KoinJavaComponent.inject<RecoveryPasswordAuthorizationUseCase>(
        RecoveryPasswordAuthorizationUseCase::class.java
    )

    /**
     * The factory lambda runs only when the view model is first created. It wraps the password
     * rule as the PASSWORD validator, and a missing login argument becomes an empty string.
     */
    val viewModel: SetPasswordViewModel by viewModels {
        SetPasswordViewModel.providesFactory(
            ValidatorRepository(mapOf(RestoreField.PASSWORD to StringValidator { passwordValidator.validate(it) })),
            ImplClearBackStackStrategy(requireActivity() as MainActivity),
            requireArguments().getString("login").orEmpty(),
            recoveryPasswordUseCase
        )
    }


    /**
     * The toolbar and navigation overrides below return fixed answers: no search, back or filter,
     * a title-only toolbar, no bottom button selected, visible bottom navigation and a scrollable
     * page.
     */
    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    fun isCartVisible(): Boolean {
        return false
    }

    // Fragment's own isMenuVisible is final; the toolbar asks whether the bar is collapsed.
    override fun isCollapsed(): Boolean {
        return false
    }

    /**
     * This ignores the passed context and reads the restore title from the fragment's own context.
     */
    override fun resolveTitle(context: Context): String {
        return requireContext().getString(R.string.title_restore)
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    fun onSearchClick() {
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    fun isLogoVisible(): Boolean {
        return false
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    fun onBackClick(): Unit? {
        return Unit
    }

    fun onMenuClick() {
    }

    fun isToolbarVisible(): Boolean {
        return true
    }

    override fun isBottomNavVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun isScrollable(): Boolean = true

    override fun clearSelection() {}

    override fun hideKeyboard() {}

    override fun resetToolbar() {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model kept over a configuration change still holds the old activity.
        viewModel.clearBackStackStrategy = ImplClearBackStackStrategy(requireActivity() as MainActivity)
        initViewListeners()
    }


    private fun initViewListeners() {
        with(binding) {
            newPassword.setPasswordInputType()
            repeatAgainPassword.setPasswordInputType()
            // newPassword feeds viewModel.password, while repeatAgainPassword feeds confirmPassword.
            newPassword.run {
                setListener(object : TextSink {
                    override fun appendText(text: CharSequence) {
                        // The received text replaces the stored password rather than being
                        // appended to it.
                        viewModel.password = text.toString()
                        val result = viewModel.validatorRepository.validate(
                            RestoreField.PASSWORD,
                            viewModel.password
                        )
                        viewModel.mutablePasswordError.value = result.feedback ?: ""
                        // After a failed save with differing passwords, the mismatch message
                        // overrides the validator feedback for as long as the passwords still
                        // differ. Once they match again, the other field's mismatch error is
                        // cleared and the flag is reset. For example, after saving abc1 against
                        // abc2, typing abc2 here clears the confirm error.
                        if (viewModel.passwordMismatch && viewModel.password != viewModel.confirmPassword) {
                            viewModel.mutablePasswordError.value = "Пароли не совпадают"
                        } else if (
                            viewModel.passwordMismatch &&
                            viewModel.password == viewModel.confirmPassword
                        ) {
                            viewModel.mutableConfirmError.value = ""
                            viewModel.passwordMismatch = false
                        }
                    }

                    override fun setText(text: CharSequence) {
                    }

                    override fun showMessage(text: String) {
                    }

                })
            }
            repeatAgainPassword.run {
                setListener(object : TextSink {
                    override fun appendText(text: CharSequence) {
                        viewModel.confirmPassword = text.toString()
                        val result = viewModel.validatorRepository.validate(
                            RestoreField.PASSWORD,
                            viewModel.confirmPassword
                        )
                        viewModel.mutableConfirmError.value = result.feedback ?: ""
                        // This mirrors the new-password sink with the fields swapped: the mismatch
                        // message lands on the confirm field, and a match clears the new-password
                        // error.
                        if (viewModel.passwordMismatch && viewModel.password != viewModel.confirmPassword) {
                            viewModel.mutableConfirmError.value = "Пароли не совпадают"
                        } else if (
                            viewModel.passwordMismatch &&
                            viewModel.password == viewModel.confirmPassword
                        ) {
                            viewModel.mutablePasswordError.value = ""
                            viewModel.passwordMismatch = false
                        }
                    }

                    override fun setText(text: CharSequence) {
                    }

                    override fun showMessage(text: String) {
                    }

                })
            }
            // The listener receives the fragment and reaches the view model through it on each
            // click.
            btnNext.setOnClickListener(SavePasswordClickListener(this@SetPasswordFragment))
        }

        // Each error value, whether from a field error or a failed request, is shown as a short
        // toast.
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        // This toggles the button loader and passes the apply string as the button's text.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.btnNext.run {
                showLoader(
                    it,
                    requireContext(),
                    currentText = resources.getString(R.string.apply)
                )
            }
        }

        // saveEnabled starts as true in the view model, so the first call passes true.
        viewModel.saveEnabled.observe(viewLifecycleOwner) {
            binding.btnNext.run {
                setBottomButtonState(it)
            }
        }

        // An empty string means no error, so the helper text is cleared and the error hidden;
        // otherwise the message is shown on the field.
        viewModel.passwordError.observe(viewLifecycleOwner) {
            binding.newPassword.run {
                if (it.isEmpty()) {
                    setHelperText("")
                    hideError()
                } else {
                    showError(it, false)
                }
            }
        }

        // The confirm field uses the same mapping.
        viewModel.confirmError.observe(viewLifecycleOwner) {
            binding.repeatAgainPassword.run {
                if (it.isEmpty()) {
                    setHelperText("")
                    hideError()
                } else {
                    showError(it, false)
                }
            }
        }
    }

}
