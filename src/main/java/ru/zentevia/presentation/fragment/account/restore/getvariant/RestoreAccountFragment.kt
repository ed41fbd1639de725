/*
 * Runs the restore-account screen. The user types a login, and the next button leads to a view
 * model that asks the recovery use case which restore path applies. On each view creation the
 * fragment gives that view model an OTP block handler and a navigator, both tied to the current
 * activity, plus the map from error field to input. It then forwards typed text into the view
 * model and binds the view model's LiveData back onto the views. The starting login comes from the
 * "LOGIN" argument. As ToolbarHost it answers toolbar and bottom navigation queries with fixed
 * values.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.databinding.FragmentRestoreAccountBinding
import ru.zentevia.domain.entity.authorization.RestoreField
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import unnamed.RestoreAccountProvider
import unnamed.TextSink
import unnamed.ToolbarHost

class RestoreAccountFragment : Fragment(R.layout.fragment_restore_account), ToolbarHost {

    /**
     * Resolved from Koin only when the Lazy's value is first read.
     */
    @JvmField
    val recoveryPasswordUseCase: Lazy<RecoveryPasswordAuthorizationUseCase> = KoinJavaComponent.inject<RecoveryPasswordAuthorizationUseCase>(
        RecoveryPasswordAuthorizationUseCase::class.java
    )

    /**
     * The factory comes from RestoreAccountProvider(this, 0).invoke() and is cast, so a result
     * that is not a ViewModelProvider.Factory throws ClassCastException on first access.
     */
    val viewModel: RestoreAccountViewModel by viewModels {
        RestoreAccountProvider(
            this, 0
        ).invoke() as ViewModelProvider.Factory
    }
    /**
     * Bound on first access, which must come after the view exists, since requireView throws
     * otherwise.
     */
    val binding by lazy {
        FragmentRestoreAccountBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model kept over a configuration change still holds the old activity and login field.
        viewModel.otpBlockHandler = OtpBlockHandler(requireActivity() as MainActivity)
        // Server errors keyed by RestoreField.LOGIN are shown on the email input through this map.
        viewModel.errorFieldsExceptionHandler = ErrorFieldsExceptionHandler(mapOf(RestoreField.LOGIN to binding.email))
        viewModel.navigator = ImplScreenNavigator(ImplClearBackStackStrategy(requireActivity() as MainActivity), requireContext())

        // Only appendText reaches the view model, while setText and showMessage do nothing, so the
        // stored login changes only through appendText calls.
        binding.email.setListener(object : TextSink {
            override fun showMessage(message: String?) {}

            override fun setText(sequence: CharSequence) {}

            override fun appendText(sequence: CharSequence) {
                viewModel.setLogin(sequence.toString())
            }

        })

        binding.btnNext.setOnClickListener(RestoreButtonClickListener(this))

        viewModel.apply {
            // Null values are ignored, so clearing the error shows no dialog.
            unexpectedError.observe(viewLifecycleOwner) { unexpectedError ->
                if (unexpectedError != null) DialogUtils.showMessage(unexpectedError, requireContext())
            }
            // true shows the progress overlay and false removes it from layout with GONE.
            progress.observe(viewLifecycleOwner) { progress -> binding.viewProgress.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE }
            mutableErrorMessage.observe(viewLifecycleOwner) { errorMessage -> binding.email.showError(errorMessage, false) }
            mutableButtonEnabled.observe(viewLifecycleOwner) { buttonEnabled -> binding.btnNext.isEnabled = buttonEnabled }

        }
        // requireArguments throws if the fragment has no arguments bundle, while a missing "LOGIN"
        // key only skips prefill.
        val login = requireArguments().getString("LOGIN")
        if (login != null) {
            // The view model is set directly as well as the field, since a setText call on the
            // listener does not forward text.
            viewModel.setLogin(login)
            binding.email.setText(login)
            // For "abc" the cursor goes to index 2, just before the final character.
            binding.email.setSelection(login.length - 1)
        }
    }

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isFilterVisible(): Boolean = false

    /**
     * A null context gives an empty title.
     */
    override fun resolveTitle(context: Context?): String {
        return (context?.getString(R.string.menu_auth_restore_password)) ?: ""
    }

    override fun getSubtitle(): String = ""

    override fun isBottomNavVisible(): Boolean = true

    override fun isBackEnabled(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun clearSelection() {
    }

    override fun resetToolbar() {
    }

    override fun isSearchVisible(): Boolean = false

    override fun hideKeyboard() {
    }

    override fun isScrollable(): Boolean {
        return true
    }

    companion object {}
}
