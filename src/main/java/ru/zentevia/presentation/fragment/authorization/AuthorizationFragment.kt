/*
 * Shows the sign-in screen. It sets how the host toolbar and bottom navigation behave, reports an
 * open-screen analytics event and wires up the login flow. onCreateView must run before
 * onActivityCreated, because the presenter reads the binding lazily through a lambda. The
 * presenter, the view model and an anonymous AuthorizationRepository are built together. The
 * repository's callbacks either reset the presenter's loading state or pass control to the
 * post-login redirect. When the arguments carry the user-data-changed flag, a dialog with a
 * clickable support link opens as well.
 */
package ru.zentevia.presentation.fragment.authorization

import android.content.Context
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.utils.UserXTracker
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.databinding.FragmentAuthorizationBinding
import ru.zentevia.domain.entity.registration.AuthDataEntity
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.support.SupportFragment
import unnamed.AppMetricaReporter
import unnamed.DialogAction
import unnamed.ToolbarHost
import unnamed.authorizedSuccessKey
import unnamed.AuthorizationKeys.userDataChangedDialogKey

class AuthorizationFragment : Fragment(), ToolbarHost {

    companion object {
        /** Written from the legacy RegistrationFragment, which opens the sign-in screen by it. */
        @JvmStatic
        fun newInstance(): AuthorizationFragment = AuthorizationFragment()

        /** Written from the legacy AuthRegFragment, which passes the show-after-login code. */
        @JvmStatic
        fun newInstance(bundle: Bundle): AuthorizationFragment = AuthorizationFragment().apply { arguments = bundle }
    }

    /**
     * Set in onCreateView; reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: FragmentAuthorizationBinding

    /**
     * These ToolbarHost overrides fix the chrome for this screen: a title with search shown, and
     * no filter, back button or collapse.
     */
    override fun isFilterVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    /**
     * The toolbar title reuses the auth_button string.
     */
    override fun resolveTitle(context: Context): String {
        return context.getString(R.string.auth_button)
    }

    override fun clearSelection() = Unit

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun hideKeyboard() {
        UserXTracker.DEFAULT_VALUE
    }

    override fun resetToolbar() = Unit

    override fun isSearchVisible(): Boolean = true

    override fun isBottomNavVisible(): Boolean = true

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun isScrollable(): Boolean = true

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    /**
     * NONE keeps every bottom navigation button unselected while this screen is shown.
     */
    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // The event is reported in onCreate, so each new fragment instance reports it again.
        val event = AppMetricaEvent()
        event.event = AppmetricaEventType.OPEN_AUTH_SCREEN.id
        AppMetricaReporter.reportEvent(event)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuthorizationBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The presenter gets lambdas instead of values, so it reads the binding and the fragment
        // at the moment of each call.
        val login = AuthorizationPresenter(
            { binding },
            { this }
        )

        // The anonymous repository's callbacks capture this presenter, so login results update the
        // same presenter that shows loading.
        val authorizationViewModel = AuthorizationViewModel(login,
            object : AuthorizationRepository(this@AuthorizationFragment) {
                override fun onLoginFailed() {
                    login.resetLoadingState()
                }

                override fun onLoginSucceeded(authDataEntity: AuthDataEntity?) {
                    // The server accepts the login but reports an obsolete password, so loading is
                    // cleared and the user stays on this screen without navigating.
                    if (authDataEntity?.hasPasswordObsoleteData() == true) {
                        login.resetLoadingState()
                        return
                    }

                    // The boolean is true only when the show-after-login value is COLLAGE, and the
                    // value itself is passed too. The cast throws if the host is not MainActivity.
                    AuthUtils.redirectAfterLogin(
                        activity as MainActivity,
                        login.getShowAfterLogin() == ShowAfterLogin.COLLAGE,
                        login.getShowAfterLogin()
                    )
                }
            }
        )


        // если есть сообщение о изменении пассворда, открываем диалоговое окно
        if (arguments?.getBoolean(userDataChangedDialogKey) == true) {
            // Declared before the span so that the click handler can capture it. It is filled in
            // after the dialog is created.
            var alertDialog: AlertDialog? = null

            val text = getString(R.string.support)

            // A tap closes the dialog first and then opens SupportFragment on top.
            val delayedSendingSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    alertDialog?.dismiss()

                    (activity as MainActivity).addFragment(
                        SupportFragment(),
                    )
                }
            }

            // The span targets the support label, which is appended to the end of the modal_text
            // message.
            val spannable = StringUtils.getClickableSpannable(
                arguments?.getString("modal_text") + getString(R.string.support),
                text,
                0,
                delayedSendingSpan
            )

            // This assignment is what lets the span's onClick dismiss this dialog.
            alertDialog = DialogUtils.showSpannableDialog(
                requireContext(),
                getString(R.string.password_changed),
                spannable,
                R.string.dialog_ok,
                DialogAction()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The key is posted on every destroy, whether or not a login happened, so subscribers hear
        // it whenever this screen goes away.
        RxBus.postString(authorizedSuccessKey)
    }
}
