/*
 * Shows the sign-in choice screen, with a login field, a login button, a register button and a VK
 * ID one-tap button, and routes the view model's authorization result into AuthUtils and
 * navigation. The toolbar-host overrides return fixed values. onViewCreated connects text input to
 * viewModel.login, observes the view model's LiveData and events, and creates a PKCE pair: the
 * challenge goes into the one-tap params and the verifier goes to VkIdLoginCallback. Boolean flags
 * in the arguments Bundle choose where to go after login, whether a modal dialog appears, and
 * whether the progress panel is hidden once.
 */
package ru.zentevia.presentation.fragment.account.auth.firststep

import android.content.Context
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.vk.id.AccessToken
import com.vk.id.auth.VKIDAuthUiParams
import com.vk.id.onetap.common.OneTapOAuth
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.VkIdCodes
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentSelectAuthVariantBinding
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.support.SupportFragment
import java.util.UUID
import unnamed.ClickDispatcher
import unnamed.IndexedFunction2
import unnamed.SelectAuthVariantAction
import unnamed.TextSink
import unnamed.ToolbarHost
import unnamed.DispatchTask

class SelectAuthVariantFragment : Fragment(R.layout.fragment_select_auth_variant),
    ToolbarHost {

    companion object {

        // region INITIALISATION

        fun newInstance(): SelectAuthVariantFragment {
            // An empty Bundle is set so that the requireArguments() calls in onViewCreated,
            // onResume and hideNavigateProgress do not throw, and every flag read from it defaults
            // to false.
            val args = Bundle()

            val fragment = SelectAuthVariantFragment()
            fragment.setArguments(args)
            return fragment
        }

        // endregion
    }

    // region FIELDS

    @JvmField var binding: FragmentSelectAuthVariantBinding? = null

    /**
     * Set only when NEED_SHOW_MODAL_DIALOG is true and modal_text is present. It is kept so that
     * the span click and onDestroy can dismiss it.
     */
    private var modalDialog: AlertDialog? = null

    /**
     * The factory is obtained by invoking DispatchTask(this, 8) and casting the result. The
     * delegate is lazy, so the view model is created on first access, here in onViewCreated.
     */
    val viewModel: SelectAuthVariantViewModel by viewModels(factoryProducer = { DispatchTask(this, 8)() as ViewModelProvider.Factory })

    // endregion

    // region PUBLIC API

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun isSearchVisible(): Boolean {
        return true
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun resolveTitle(context: Context): String {
        return getString(R.string.top_auth)
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun resetToolbar() {

    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    // endregion

    // region CALLBACKS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding lives from here until onDestroyView. The non-null assertion on the next line
        // cannot fail because binding was just assigned.
        binding = FragmentSelectAuthVariantBinding.bind(inflater.inflate(R.layout.fragment_select_auth_variant, container, false))
        return binding!!.root
    }

    override fun onDestroy() {
        // The dialog is dismissed before the reference is dropped. The dismiss call in the link
        // uses a safe call, so a null reference is tolerated.
        modalDialog?.dismiss()
        // With the reference dropped, a later modalDialog?.dismiss() from the span click does
        // nothing.
        modalDialog = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Once this is null, every later binding?. access, such as the one in
        // hideNavigateProgress, does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but it has an effect only once, because hideNavigateProgress
        // clears its flag.
        hideNavigateProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Реализуем нужное событие
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.OPEN_NEW_LOGIN_SCREEN)

        binding?.login?.setListener(object : TextSink {
            override fun setText(text: CharSequence) {
                //DO NOTHING
            }

            override fun appendText(text: CharSequence) {
                // Only appendText feeds the view model. Each call replaces viewModel.login with
                // the given text instead of adding to it.
                viewModel.login = text.toString()
            }

            override fun showMessage(s: String) {
                //DO NOTHING
            }
        })

        binding?.loginButton?.setOnClickListener(NextButtonClickListener(this))
        binding?.registerButton?.setOnClickListener(ClickDispatcher(this, 22))
        // Each observer hands its value to SelectAuthVariantAction with this fragment and a
        // distinct index. Observation is bound to viewLifecycleOwner, so it stops when the view is
        // destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner) { SelectAuthVariantAction(this, 0).invoke(it) }
        viewModel.errorState.observe(viewLifecycleOwner) { SelectAuthVariantAction(this, 1).invoke(it) }
        viewModel.errorMessageState.observe(viewLifecycleOwner) { SelectAuthVariantAction(this, 2).invoke(it) }
        // A false value leaves the screen unchanged. A null value would throw on the non-null
        // assertion.
        viewModel.events.bind(viewLifecycleOwner) { isAuthorized ->
            if (isAuthorized!!) {
                val activity = requireActivity() as MainActivity
                // Signed in by VK ID: the profile that follows asks an account without an email for one.
                activity.isWaitingResult = true

                // The flags are checked in order, and the first true one wins. For example, with
                // BASKET and BLOG both true the result is BASKET; with none set it is NONE.
                val loginShowAfterLogin: ShowAfterLogin =
                    if (arguments?.getBoolean("IS_NAVIGATE_TO_BASKET", false) == true) ShowAfterLogin.BASKET
                    else if (arguments?.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false) == true) ShowAfterLogin.PAY_FORM
                    else if (arguments?.getBoolean("IS_NAVIGATE_TO_BLOG", false) == true) ShowAfterLogin.BLOG
                    else ShowAfterLogin.NONE

                AuthUtils.authorize(activity, false, loginShowAfterLogin)
                // After authorize, the fragment either opens CollageFragment or resets the
                // activity's navigation, depending on this flag.
                if (requireArguments().getBoolean("is_unauthorized_profile_screen", false)) {
                    activity.openFragmentInActivity(CollageFragment())
                } else {
                    activity.resetNavigation()
                }
            }
        }

        // A new verifier and challenge are created on each view creation. Only the SHA-256 Base64
        // challenge goes into the auth params; the verifier stays in this scope for the callback
        // below.
        val codeVerifier = VkIdCodes.generateCodeVerifier()
        val codeChallenge = VkIdCodes.sha256Base64(codeVerifier)

        binding?.vkAuthButton?.let { oneTap ->
            VKIDAuthUiParams.Builder().apply {
                scopes = setOf("phone", "email")
                setCodeChallenge(codeChallenge)
                // A fresh random UUID is used as the state for each view creation.
                state = UUID.randomUUID().toString()
            }.build().let { oneTap.setAuthParams(it) }
        }

        // The token callback is IndexedFunction2(6) cast to the expected function type. The
        // auth-code callback receives this fragment and the same verifier whose challenge was set
        // above.
        binding?.vkAuthButton?.setCallbacks(
            IndexedFunction2(6) as (OneTapOAuth?, AccessToken) -> Unit,
            onAuthCode = VkIdLoginCallback(this, codeVerifier)
        )

        // The dialog text is modal_text followed by the support-wish message, with the nav_help
        // text made clickable. If modal_text is missing, nothing is shown.
        if (requireArguments().getBoolean("NEED_SHOW_MODAL_DIALOG", false)) {
            requireArguments().getString("modal_text")?.let { message: String ->
                val spannableString = StringUtils.getClickableSpannable(
                    message + getString(R.string.message_error_by_user_support_wish),
                    getString(R.string.nav_help), 0, object : ClickableSpan() {
                        // A click dismisses the dialog and adds SupportFragment, but the fragment
                        // is added only if the context is a MainActivity.
                        override fun onClick(widget: View) {
                            modalDialog?.dismiss()
                            (requireContext() as? MainActivity)?.addFragment(SupportFragment())
                        }
                    }
                )
                // The button only dismisses the dialog. The dialog stays referenced here until
                // onDestroy.
                modalDialog = DialogUtils.showSpannableDialog(
                    requireContext(),
                    getString(R.string.message_error_by_user),
                    spannableString,
                    R.string.user_support_wish_yes,
                    { dialog, _ -> dialog.dismiss() }
                )
            }
        }
    }

    /**
     * These toolbar-host answers are fixed and do not depend on any state.
     */
    override fun isCollapsed(): Boolean {
        return false
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun clearSelection() {

    }

    override fun hideKeyboard() {}

    override fun isScrollable(): Boolean = true

    /**
     * Applies the same one-time progress hiding as onResume.
     */
    fun onReturnToScreen() {
        hideNavigateProgress()
    }

    fun isToolbarVisible(): Boolean {
        return true
    }

    // endregion

    // region SUPPORT

    private fun hideNavigateProgress() {
        // The flag is cleared inside the arguments Bundle itself, so later calls skip this block.
        // For example, with the flag true, the first onResume hides the panel and sets the flag to
        // false, and the next call does nothing.
        if (requireArguments().getBoolean("IS_SHOW_PROGRESSBAR_ON_NAVIGATE", false)) {
            requireArguments().putBoolean("IS_SHOW_PROGRESSBAR_ON_NAVIGATE", false)

            binding?.progressPanel?.progressLayout?.visibility = View.GONE
        }
    }

    // endregion
}
