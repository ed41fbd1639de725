/*
 * Password step of sign-in for a login passed in the EMAIL argument. The view model is built with
 * the auth use case, analytics, the login, a LoginHandler, an ErrorFieldsExceptionHandler bound to
 * the password field, and three navigation flags read from the arguments. Typed text is pushed
 * into the view model, and the login button calls onLoginBtnClicked. The view model's loading,
 * button-enabled and error LiveData drive the progress layout, the button and the field error. The
 * ToolbarHost overrides describe a title-only toolbar with bottom navigation shown, and broadcast
 * posts results on the activity's fragment manager.
 */
package ru.zentevia.presentation.fragment.account.auth.bypassword

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.databinding.FragmentAuthByPasswordBinding
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.domain.usecase.authorization.AuthUseCase
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy
import ru.zentevia.presentation.fragment.account.LoginEventBroadcaster
import ru.zentevia.presentation.fragment.account.LoginHandler
import ru.zentevia.presentation.fragment.account.auth.ErrorFieldsExceptionHandler
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountFragment
import unnamed.AppUiUtils
import unnamed.AuthNavigator
import unnamed.TextSink
import unnamed.ToolbarHost

class AuthByPasswordFragment : Fragment(R.layout.fragment_auth_by_password),
    ToolbarHost,
    LoginEventBroadcaster {
    /**
     * Binds on first read and keeps that binding. requireView throws if this is first read while
     * the fragment has no view.
     */
    private val binding by lazy {
        FragmentAuthByPasswordBinding.bind(requireView())
    }
    /**
     * Both injections are lazy, and Koin resolves them only when the factory reads their values.
     */
    private val authUseCaseLazy = inject<AuthUseCase>(AuthUseCase::class.java)
    private val yandexAnalyticsLazy = inject<YandexAnalytics>(
        YandexAnalytics::class.java
    )
    /**
     * The factory passes the Koin-resolved AuthUseCase, which is first resolved when the view
     * model is created. Navigation is done by this fragment's own click handlers, so the
     * navigator handed on declares nothing.
     */
    private val viewModel: AuthByPasswordViewModel by viewModels {
        // This factory runs only when the view model is first created, which happens on the first
        // viewModel access in onViewCreated, so the view and arguments exist by then. For each
        // flag, a missing bundle and a missing key both give false.
        AuthByPasswordViewModel.providesFactory(
            authUseCaseLazy.value,
            yandexAnalyticsLazy.value,
            requireArguments().getString(EMAIL) ?: "",
            object : AuthNavigator {},
            LoginHandler(
                requireActivity() as MainActivity,
                ImplClearBackStackStrategy(requireActivity() as MainActivity),
                this,
                LoginHandler.ACTION.LOGIN,
                false
            ),
            ErrorFieldsExceptionHandler(mapOf(AuthorizationField.PASSWORD to binding.passwordEdit), this),
            arguments?.getBoolean("IS_NAVIGATE_TO_BASKET", false) == true,
            arguments?.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false) == true,
            arguments?.getBoolean("IS_NAVIGATE_TO_BLOG", false) == true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden using the password field of the cached binding.
        AppUiUtils.hideKeyboard(requireContext(), binding.passwordEdit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model kept over a configuration change still holds the old activity, fragment and password field.
        viewModel.loginHandler = LoginHandler(requireActivity() as MainActivity,
            ImplClearBackStackStrategy(requireActivity() as MainActivity), this, LoginHandler.ACTION.LOGIN, false)
        // Field errors reported for PASSWORD are shown on this view's password field.
        viewModel.errorFieldsHandler = ErrorFieldsExceptionHandler(mapOf(AuthorizationField.PASSWORD to binding.passwordEdit), this)
        binding.titleTxt.text = if ((requireArguments().getString(EMAIL) ?: "").contains("@"))
            getString(R.string.auth_type_select_email)
        else getString(R.string.auth_type_select_phone)
        binding.accountEmailTxt.text = requireArguments().getString(EMAIL) ?: ""
        binding.passwordEdit.setPasswordInputType()
        // Registration restarts from the auth variant choice screen.
        binding.registrationBtn.setOnClickListener({ v: View? ->
            (requireActivity() as MainActivity).openFragmentInActivity(
                SelectAuthVariantFragment()
            )
        })
        binding.loginBtn.setOnClickListener({ v: View? -> authUseCase() })
        // Of the three sink calls, only showMessage changes state: it stores the text as the
        // password, with null stored as an empty string.
        binding.passwordEdit.setListener(object : TextSink {
            override fun setText(text: CharSequence?) {}

            override fun appendText(text: CharSequence?) {}

            override fun showMessage(text: String?) {
                viewModel.password = text ?: ""
            }
        })
        // Tapping the layout outside the field hides the keyboard.
        binding.authPasswordLayout.setOnClickListener({ v: View? ->
            AppUiUtils.hideKeyboard(
                requireContext(), binding.authPasswordLayout
            )
        })
        // "Yes" opens account restore for the login shown here and "no" just dismisses the dialog.
        binding.checkEmailTxt.setOnClickListener({ v: View? ->
            DialogUtils.showTwoButtonDialog(
                requireContext(),
                getString(R.string.password_restore),
                getString(R.string.password_restore_hint),
                getString(R.string.yes),
                getString(R.string.no),
                { dialog: DialogInterface?, which: Int ->
                    (requireActivity() as MainActivity).openFragmentInActivity(
                        RestoreAccountFragment().apply {
                            // The login is passed as given, so it is null when EMAIL is absent.
                            arguments = Bundle().apply { putString("LOGIN", this@AuthByPasswordFragment.requireArguments().getString(EMAIL)) }
                        }
                    )
                },
                { dialog: DialogInterface?, which: Int -> dialog?.dismiss() })
        })
        // All three observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again with the next view.
        viewModel.loading.observe(
            viewLifecycleOwner
        ) { isLoading: Boolean ->
            binding.progressError.progressLayout.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        // The button's enabled state comes only from the view model.
        viewModel.mutableButtonEnabled.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean ->
            binding.loginBtn.isEnabled = aBoolean
        }
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message: String? ->
            // The layout has no error line: the message is shown as the password field's error.
            if (TextUtils.isEmpty(message)) binding.passwordEdit.onDismiss()
            else binding.passwordEdit.onSelected(message, false)
        }
    }

    /**
     * Only forwards the click to the view model.
     */
    private fun authUseCase() {
        viewModel.onLoginBtnClicked()
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun resolveTitle(context: Context): String {
        // Ignores the passed context and uses the fragment's own, so calling this while the
        // fragment is detached throws.
        return requireContext().getString(R.string.splashText)
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun resetToolbar() {}
    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    /**
     * Returns Unit, not null.
     */
    override fun clearSelection(): Unit? {
        return Unit
    }

    override fun hideKeyboard() {}
    override fun broadcast(requestKey: String, bundle: Bundle) {
        (requireActivity() as MainActivity).supportFragmentManager.setFragmentResult(
            requestKey,
            bundle
        )
    }

    override fun isScrollable(): Boolean {
        return true
    }

    companion object {
        /**
         * The value under this key may be an email or a phone number, as the title check above
         * shows.
         */
        const val EMAIL = "EMAIL"
    }
}
