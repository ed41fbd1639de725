package ru.zentevia.presentation.fragment.account.restore.getvariant

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentRestoreAccountBinding
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase
import unnamed.RestoreAccountProvider
import unnamed.TextSink
import unnamed.ToolbarHost

/**
 * Toolbar setup for this screen: a title only, bottom navigation shown, and no back button, search
 * or filter.
 */
class RestoreAccountFragment : Fragment(R.layout.fragment_restore_account), ToolbarHost {

    private val recoveryPasswordUseCase: RecoveryPasswordAuthorizationUseCase by KoinJavaComponent.inject<RecoveryPasswordAuthorizationUseCase>(
        RecoveryPasswordAuthorizationUseCase::class.java
    )

    private val viewModel: RestoreAccountViewModel by viewModels {
        RestoreAccountProvider(
            RestoreAccountViewModel.Companion::providesFactory
        )
    }
    /**
     * Bound on first access, which must come after the view exists, because requireView throws
     * before then.
     */
    private val binding by lazy {
        FragmentRestoreAccountBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only appendText reaches the view model; showMessage and setText are ignored by this
        // listener.
        binding.lmTextEdit.setListener(object : TextSink {
            override fun showMessage(message: String?) {}

            override fun setText(sequence: CharSequence) {}

            override fun appendText(sequence: CharSequence) {
                viewModel.setLogin(sequence.toString())
            }

        })

        binding.button.setOnClickListener(RestoreButtonClickListener(this))

        viewModel.apply {
            // A null value is skipped, so clearing the error shows nothing.
            unexpectedError.observe(viewLifecycleOwner) { unexpectedError ->
                if (unexpectedError != null) showError(requireContext(), unexpectedError)
            }
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // while the view model stays alive.
            progress.observe(viewLifecycleOwner) { progress -> binding.progressLayout.visibility(progress) }
            mutableErrorMessage.observe(viewLifecycleOwner) { errorMessage -> binding.lmTextEdit.error = errorMessage }
            mutableButtonEnabled.observe(viewLifecycleOwner) { buttonEnabled -> binding.button.isEnabled = buttonEnabled }

        }
        // requireArguments throws if the fragment was created without arguments. If "LOGIN" is
        // missing, the field stays empty and the view model keeps its default login.
        val login = requireArguments().getString("LOGIN")
        if (login != null) {
            // The view model gets the login directly, so a restore can run without any typing.
            viewModel.setLogin(login)
            binding.lmTextEdit.setText(login)
            binding.lmTextEdit.setSelection(login.length - 1)
        }
    }

    override val lastSearchTab: LastSelectedSearchTab
        get() = LastSelectedSearchTab.WORKS

    override val bottomNavButton: BottomNavButton
        get() = BottomNavButton.NONE

    override val toolbarContent: ToolbarContent
        get() = ToolbarContent.TITLE

    override val isFilterVisible: Boolean
        get() = false

    override fun resolveTitle(context: Context?): String {
        return (context?.getString(R.string.menu_auth_restore_password)) ?: ""
    }

    override val subtitle: String
        get() = ""

    override val isBottomNavVisible: Boolean
        get() = true

    override val isBackEnabled: Boolean
        get() = false

    override val isCollapsed: Boolean
        get() = false

    override fun clearSelection() {
    }

    override fun resetToolbar() {
    }

    override val isSearchVisible: Boolean
        get() = false

    override fun hideKeyboard() {
    }

    override fun isScrollable(): Boolean {
        return true
    }

    companion object {}
}
