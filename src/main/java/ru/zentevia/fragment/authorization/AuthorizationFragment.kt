/*
 * Runs the login screen: it inflates a data-bound layout, then in onActivityCreated builds a
 * presenter, starts the social login block and creates a view model backed by a repository whose
 * callbacks decide where the user goes next. A response flagged as having an obsolete password
 * opens a dedicated fragment, any other response reports the authorized state through AuthUtils,
 * and server errors go to the presenter. Optional arguments can ask for a security dialog whose
 * linked text opens the support screen. A new presenter and view model are built on every
 * onActivityCreated call.
 */
package ru.zentevia.fragment.authorization

import android.content.Context
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentAuthorizationBinding
import ru.zentevia.fragment.PasswordObsoleteFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.support.SupportFragment
import ru.zentevia.repository.authorization.AuthorizationRepository
import ru.zentevia.server.entities.authorize.EntityAuthDefaultData
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.view.authorization.AuthorizationPresenter
import ru.zentevia.viewmodel.authorization.AuthorizationViewModel

import server.ServerApiException

/**
 * Argument key prefixed with the fragment's canonical class name; its boolean value, read by
 * needShowUserDataChangedDialog, turns on the security dialog.
 */
val NEED_SHOW_USER_DATA_CHANGED_DIALOG = AuthorizationFragment::class.java.canonicalName + ".NEED_SHOW_USER_DATA_CHANGED_DIALOG"
/**
 * Argument key for a serializable SecurityNotification; securityNotification() falls back to
 * PASSWORD_CHANGED when it is absent.
 */
val SECURITY_NOTIFICATION_TYPE = AuthorizationFragment::class.java.canonicalName + ".SECURITY_NOTIFICATION_TYPE"

class AuthorizationFragment : Fragment(), NamedFragmentCallback {

    private var viewModel: AuthorizationViewModel? = null

    companion object {
        fun newInstance(): AuthorizationFragment {
            return AuthorizationFragment()
        }

        /**
         * The bundle may carry the two keys above and a "modal_text" string that starts the dialog
         * message.
         */
        fun newInstance(bundle: Bundle): AuthorizationFragment {
            val fragment = AuthorizationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The cast throws when the fragment has no activity or its host is not a MainActivity, so
     * callers must run only while attached.
     */
    fun mainActivity() = activity as MainActivity

    private var authorizationBinding: FragmentAuthorizationBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        authorizationBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_authorization,
                container,
                false
        )

        return authorizationBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter gets lambdas rather than values, so each call reads the binding and
        // fragment as they are at that moment.
        val presenter = AuthorizationPresenter ({ authorizationBinding },{this})
        // The old view model's presenter reads the current binding, so it is destroyed before the
        // new social block is initialised; otherwise it would tear that new block down.
        viewModel?.destroy()
        db()?.socialBlock?.initSocial(mainActivity(), presenter.needShowAfterLogin())
        viewModel = AuthorizationViewModel(presenter, object : AuthorizationRepository(this@AuthorizationFragment) {
            override fun onGotResponse(data: EntityAuthDefaultData?) {
                // This branch needs non-null data, non-null entityAuthorize and the obsolete flag
                // all at once. Null data falls through to the else branch and is treated as a
                // successful login.
                if (null != data && null != data.entityAuthorize && data.entityAuthorize.isPasswordObsolete)
                    mainActivity().openFragmentForce(PasswordObsoleteFragment.newInstance(data.entityAuthorize.passwordObsoleteTitle, data.entityAuthorize.passwordObsoleteSubtitle, data.entityAuthorize.passwordObsoleteEmail, data.entityAuthorize.passwordObsoleteMessage)).also { presenter.hideProgress() }
                else run {
                    // The flag is true only when the after-login target is COLLAGE.
                    val isFromCollage = presenter.needShowAfterLogin() == ShowAfterLogin.COLLAGE
                    AuthUtils.sendAuthorized(mainActivity(), presenter.needShowAfterLogin(), isFromCollage)
                }
            }

            override fun onGotError(e: ServerApiException, message: String) {
                presenter.processErrorHandling(e)
            }

        })

        if (needShowUserDataChangedDialog()) {
            val mask = getString(R.string.security_notification_mask)
            // The dialog is declared before the span so the click handler can dismiss it. It is
            // assigned when the dialog is shown, which happens before any click can occur.
            var dialog: AlertDialog? = null
            // The argument text comes first, followed by the standard notification text.
            val message = arguments?.getString("modal_text") + getString(R.string.security_notification_message)
            val clickableLinkSpan = StringUtils.getClickableSpannable(message, mask, object : ClickableSpan() {
                override fun onClick(view: View) {
                    dialog?.dismiss()
                    mainActivity().openFragmentForce(SupportFragment.newInstance())
                }
            })
            dialog = DialogUtils.showMessageWithLinkAndTitle(context!!, getString(R.string.security_notification), clickableLinkSpan)
        }
    }

    /**
     * Returns false when there is no arguments bundle or the flag was never set, because
     * getBoolean defaults to false.
     */
    private fun needShowUserDataChangedDialog() = arguments != null && requireArguments().getBoolean(NEED_SHOW_USER_DATA_CHANGED_DIALOG)
    private fun securityNotification() = arguments?.getSerializable(SECURITY_NOTIFICATION_TYPE) as SecurityNotification? ?: SecurityNotification.PASSWORD_CHANGED

    /**
     * Returns null before onCreateView, which is why every caller uses safe calls.
     */
    private fun db(): FragmentAuthorizationBinding? = authorizationBinding

    override fun onResume() {
        super.onResume()
        // The social block is resumed on every return to this screen, not only the first.
        db()?.socialBlock?.onResume()
    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.authorize_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.authorize_analytics_name)
    }

    /**
     * The current view model is released with the fragment itself; one replaced on view recreation
     * is released when it is replaced.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroy()
    }

    /**
     * These callback answers mean no extra work on resume, the toolbar shadow is shown, back
     * presses are not intercepted, there are no pending actions, and this is not a root screen.
     */
    override fun onResumeFragment() = Unit
    override fun canShowToolbarShadow() = true
    override fun notifyBackPressed() = Unit
    override fun hasNotEndedActions() = false
    override fun isRootScreen() = false
}
