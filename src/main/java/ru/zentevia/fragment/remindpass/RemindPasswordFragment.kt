/*
 * Asks the server to remind a password for a typed login. onCreateView inflates the layout and
 * builds a UI handler whose button callback hands the login to a request controller. The
 * controller's listener then does one of three things: it shows a dialog and resumes the collage
 * screen, restores the button after an error, or opens phone code confirmation. Callbacks that
 * need the hosting MainActivity throw NullPointerException when it is missing. The
 * show-after-login choice travels from newInstance through the arguments bundle to the
 * confirmation screen.
 */
package ru.zentevia.fragment.remindpass

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationParams
import ru.zentevia.fragment.registration.confirmation.phone.view.PhoneConfirmationRegistrationFragment
import ru.zentevia.utils.dialog.DialogUtils

import server.ServerApiException

class RemindPasswordFragment : Fragment(), NamedFragmentCallback {
    /**
     * All three fields stay null until onCreateView runs, and nothing shown here clears them
     * afterwards.
     */
    private var uiHandler: RemindPasswordUiHandler? = null
    private var requestController: RemindPasswordRequestController? = null
    private var owner: MainActivity? = null

    /**
     * The stored type is used as an index into values(), so it must match the entry's ordinal.
     * With no arguments the index is 1, and with arguments but no stored key it is COLLAGE's type.
     */
    private val showAfterLogin: ShowAfterLogin
        get() {
            return ShowAfterLogin.values()[arguments?.getInt(SHOW_AFTER_LOGIN, ShowAfterLogin.COLLAGE.type) ?: 1]
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_password_recovery, container, false)
        // A host that is not a MainActivity fails this cast, while a missing activity leaves owner
        // null.
        owner = activity as MainActivity?
        uiHandler = object : RemindPasswordUiHandler(view) {
            override fun onPasswordRecoveryPressed(login: String) {
                // requestController is assigned later in this same method, before the view is
                // returned.
                requestController!!.proceedPasswordReminder(login)
            }

            override fun onEmailIsNotCorrect() {
                // Both validation dialogs need owner, and a null owner throws here instead of
                // skipping the message.
                DialogUtils.showMessage(getString(R.string.error_invalid_email_format), owner ?: throw NullPointerException())
            }

            override fun onLoginIsNotCorrect() {
                DialogUtils.showMessage(getString(R.string.error_invalid_login_length), owner ?: throw NullPointerException())
            }
        }
        requestController = RemindPasswordRequestController(object : RemindPasswordRequestController.Listener {
            override fun onPasswordRecoverySent(login: String) {
                // The login is filled into the message's format placeholder.
                DialogUtils.showMessage(
                    String.format(getString(R.string.recovery_password_info_message), login),
                    owner ?: throw NullPointerException()
                )
                owner?.resumeToCollageFragment() ?: throw NullPointerException()
            }

            override fun onGotRecoverError(e: ServerApiException?, message: String?) {
                // An error only restores the button. The request's listener already shows the error
                // dialog, so neither the exception nor the message is shown here.
                uiHandler?.hideProgressAndEnableButton() ?: throw NullPointerException()
            }

            override fun onCheckCode(phone: String) {
                // The phone passed in here is the login the user typed, because the controller
                // forwards that same string when the server asks for a code check.
                owner?.openFragmentForce(
                    PhoneConfirmationRegistrationFragment.getInstance(PhoneConfirmationParams.PasswordRecovery(phone), showAfterLogin)
                ) ?: throw NullPointerException()
            }

        })
        return view
    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.password_recovery_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.password_recovery_analytics_name)
    }

    /**
     * This hook and onResumeFragment do nothing on this screen.
     */
    override fun notifyBackPressed() {

    }

    override fun onResumeFragment() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request stops its callbacks from reaching this destroyed fragment.
        // Nothing is disposed if onCreateView never ran.
        requestController?.cancel()
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    companion object {
        private const val SHOW_AFTER_LOGIN = "show_after_login"

        /**
         * Only the enum's type is stored in the arguments, and the showAfterLogin getter reads it
         * back as an index.
         */
        fun newInstance(showAfterLogin: ShowAfterLogin): RemindPasswordFragment {
            return RemindPasswordFragment().apply {
                arguments = Bundle().apply { putInt(SHOW_AFTER_LOGIN, showAfterLogin.type) }
            }
        }
    }
}
