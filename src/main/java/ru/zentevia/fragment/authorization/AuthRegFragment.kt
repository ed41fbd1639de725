/*
 * Screen that lets the user choose between signing in and registering, and also holds a social
 * login block. Views are looked up in onActivityCreated, after onCreateView has inflated the
 * layout. The social block is set up with the MainActivity host and the show-after-login mode read
 * from the arguments. Its callbacks drive showProgress and hideProgress, which lock or unlock both
 * buttons and the social buttons together. Either button, or declining the social "not registered"
 * dialog, asks MainActivity to open the sign-in or registration fragment with DELAY and then pops
 * this screen with onBackPressed.
 */
package ru.zentevia.fragment.authorization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import ru.zentevia.R
import ru.zentevia.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.registration.RegistrationFragment
import ru.zentevia.server.entities.authorize.EntityAuthDefaultData
import ru.zentevia.ui.view.social.SocialAuthBlockView
import ru.zentevia.ui.view.social.SocialData
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment

import server.ServerApiException

/**
 * Passed as the delay to openFragmentForceWithDelay on both navigation paths.
 */
private const val DELAY = 500

@Suppress("DEPRECATION")
public class AuthRegFragment : Fragment(), NamedFragmentCallback {

    private var mSocialBlockView: SocialAuthBlockView? = null
    private var mProgress: View? = null

    private var mRegistrationButton: Button? = null
    private var mInputButton: Button? = null

    /**
     * Null when the fragment has no activity or is hosted by a different activity, so the ?.
     * navigation calls below then do nothing.
     */
    private val mainActivity: MainActivity?
        get() {
            val activity: FragmentActivity? = getActivity()
            if (activity is MainActivity) return activity
            else return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auth_reg, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mProgress = getView()?.findViewById<View>(R.id.progress_panel)
        mProgress?.setBackgroundResource(R.color.transparent_white)

        mSocialBlockView = getView()?.findViewById(R.id.social_block)
        if (mSocialBlockView != null) {
            // This needs a MainActivity host, because mainActivity is asserted non-null here.
            mSocialBlockView!!.initSocial(mainActivity!!, needShowAfterLogin())
            // Declining the "not registered" dialog takes the user down the same path as the
            // sign-in button.
            mSocialBlockView!!.setOnDeclineNotRegisteredDialogListener { dialog, which -> proceedAuthClick() }
            mSocialBlockView!!.setOnSocialLoginListener(object : SocialAuthBlockView.OnSocialLoginListener {


                override fun onError(socialId: String?) {
                    // These callbacks can arrive after the fragment is detached, so returning
                    // early avoids touching views or calling getString without a context.
                    if (!isAdded) return
                    hideProgress()
                    // Progress is hidden for any social id, but the retry message appears only
                    // when socialId is "1", so a null or any other id fails without a message.
                    if ("1" == socialId) {
                        DialogUtils.showMessage(
                            getString(R.string.error_try_again),
                            this@AuthRegFragment.context!!
                        )
                    }

                }

                // Progress stays shown after social data arrives, until onError or onAuthDataError
                // hides it.
                override fun onDataReceived(data: SocialData) {
                    if (!isAdded) return
                    showProgress()
                }

                override fun onStarted() {
                    if (!isAdded) return
                    showProgress()
                }



                // Empty, so a successful auth result leaves the progress panel shown.
                override fun onAuthDataReceived(data: EntityAuthDefaultData) {
                }

                override fun onAuthDataError(e: ServerApiException, message: String?) {
                    hideProgress()
                }

            })
        }

        mInputButton = getView()?.findViewById(R.id.input_button_auth_reg)
        mInputButton?.setOnClickListener(clickListener)

        mRegistrationButton = getView()?.findViewById(R.id.registration_button_auth_reg)
        mRegistrationButton?.setOnClickListener(clickListener)
    }

    private fun needShowAfterLogin(): ShowAfterLogin {
        // The stored int is used as an index into values(). A missing key reads as 0 and gives the
        // first constant, and an int outside the enum's range throws.
        return when (arguments) {
            null -> ShowAfterLogin.NONE
            else -> ShowAfterLogin.values()[arguments!!.getInt("show_after_login")]
        }
    }

    /**
     * Disables both buttons and the social buttons while a social login runs, so no second action
     * can start.
     */
    private fun showProgress() {
        mInputButton?.setEnabled(false)
        mRegistrationButton?.setEnabled(false)
        mProgress?.visibility = View.VISIBLE
        mSocialBlockView?.disableButtons()
    }

    private fun hideProgress() {
        mInputButton?.setEnabled(true)
        mRegistrationButton?.setEnabled(true)
        mProgress?.visibility = View.GONE
        mSocialBlockView?.enableButtons()
    }

    override fun onResume() {
        super.onResume()
        if (null != mSocialBlockView) mSocialBlockView!!.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != mSocialBlockView) mSocialBlockView!!.onDestroy()
    }

    override fun onResumeFragment() {
    }

    override fun notifyBackPressed() {
    }

    /**
     * Shared by both buttons and dispatched by view id; a click from any other view is ignored.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.input_button_auth_reg -> {
                proceedAuthClick()
            }
            R.id.registration_button_auth_reg -> {
                proceedRegistrationClick()
            }
        }
    }

    /**
     * Requests the sign-in screen with show_after_login set to NONE's type and DELAY, then calls
     * onBackPressed to remove this screen.
     */
    private fun proceedAuthClick() {
        val args = Bundle()
        args.putInt("show_after_login", ShowAfterLogin.NONE.type)
        mainActivity?.openFragmentForceWithDelay(AuthorizationFragment.newInstance(args), DELAY)
        mainActivity?.onBackPressed()
    }

    /**
     * Same sequence as proceedAuthClick, but for the registration screen.
     */
    private fun proceedRegistrationClick() {
        val args = Bundle()
        args.putInt("show_after_login", ShowAfterLogin.NONE.type)
        mainActivity?.openFragmentForceWithDelay(
            RegistrationFragment.newInstance(args),
            DELAY
        )
        mainActivity?.onBackPressed()
    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.reg_auth_screen_name)
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.reg_auth_analytic_name)
    }

    /**
     * This is not a root screen, and hasNotEndedActions below always reports false.
     */
    override fun isRootScreen(): Boolean {
        return false
    }

    companion object {
        fun newInstance(): AuthRegFragment {
            return AuthRegFragment()
        }
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

}
