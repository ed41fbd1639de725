/*
 * Gives the authorization fragment access to its input fields and buttons, switches a busy state
 * on and off, shows validation and error dialogs, and opens the registration or password-reminder
 * screen. The binding and fragment arrive as lambdas and are called again on every use, except for
 * the two layout fields, which are read once during construction. The host activity is kept only
 * through a weak reference. The display and navigation methods return early when the fragment is
 * not added. The "show_after_login" argument is read by needShowAfterLogin and passed on to
 * whichever screen is opened next.
 */
package ru.zentevia.view.authorization

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import ru.zentevia.R
import ru.zentevia.databinding.FragmentAuthorizationBinding
import ru.zentevia.fragment.collage.view.LmProgressViewLayout
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.registration.RegistrationFragment
import ru.zentevia.fragment.remindpass.RemindPasswordFragment
import ru.zentevia.ui.view.social.SocialAuthBlockView
import ru.zentevia.utils.dialog.DialogUtils
import server.ServerApiException

class AuthorizationPresenter(
    val binding: () -> FragmentAuthorizationBinding?,
    val fragment: () -> Fragment
) {

    /**
     * Held weakly so the presenter does not keep the activity alive. The cast in init throws if
     * the fragment has no activity or its activity is not a MainActivity, so construct the
     * presenter only while the fragment is attached to a MainActivity.
     */
    private val mainActivity: WeakReference<MainActivity>
    init {
        mainActivity = WeakReference(fragment().activity as MainActivity)
    }

    /**
     * Captured once when the presenter is built, so it is null if the binding was null at that
     * moment and does not follow later bindings.
     */
    private val passwordLayout: TextInputLayout? = binding()?.passwordTextLayout

    private val emailLayout: TextInputLayout? = binding()?.emailTextLayout

    fun emailField(): AppCompatEditText?{
        return binding()?.emailAuthTextEdit
    }

    fun passwordField(): AppCompatEditText?{
        return binding()?.passwordAuthTextEdit
    }

    fun loginButton(): Button? {
        return binding()?.buttonAuthLogin
    }

    fun remindPassword(): TextView? {
        return binding()?.remindPasswordLabel
    }

    fun registerButton(): TextView? {
        return binding()?.registationLabel
    }

    fun progressPanel(): LmProgressViewLayout? {
        return binding()?.progress?.progressPanel
    }

    fun socialBlock(): SocialAuthBlockView? {
        return binding()?.socialBlock
    }

    /**
     * Disables the login and social buttons while a request runs. hideProgress undoes each of
     * these three steps, so the two calls must stay paired.
     */
    fun showProgress() {
        if (!fragment().isAdded) return
        binding()?.buttonAuthLogin?.isEnabled = false
        binding()?.progress?.progressPanel?.visibility = View.VISIBLE
        binding()?.socialBlock?.disableButtons()
    }

    fun hideProgress() {
        if (!fragment().isAdded) return
        binding()?.buttonAuthLogin?.isEnabled = true
        binding()?.progress?.progressPanel?.visibility = View.GONE
        binding()?.socialBlock?.enableButtons()
    }

    fun goToRegistrationFragment() {
        if (!fragment().isAdded) return
        // A bundle is always passed; it stays empty when the fragment has no arguments.
        var bundle = Bundle()
        if (fragment().arguments != null) {
            // Written under the same key that needShowAfterLogin reads, so the registration screen
            // gets the same setting this screen was opened with.
            bundle.putInt("show_after_login", needShowAfterLogin().getType())
        }
        mainActivity.get()?.let {
            val fragment = RegistrationFragment.newInstance(bundle)
            it.openFragmentForce(fragment)
        }
    }

    fun showMessageWrongEmail() {
        if (!fragment().isAdded) return
        // The isAdded check runs first because an added fragment has a context; without it the !!
        // could throw.
        DialogUtils.showMessage(fragment().getString(R.string.error_invalid_email_format), fragment().context!!)
    }

    fun showMessageWrongLoginLength() {
        if (!fragment().isAdded) return
        DialogUtils.showMessage(fragment().getString(R.string.error_invalid_login_length),fragment().context!! )
    }

    fun showMessageWrongPasswordLength(hasSpaces: Boolean) {
        if (!fragment().isAdded) return
        // Spaces in the password get their own message; every other length failure gets the
        // generic one.
        if (hasSpaces){
            DialogUtils.showMessage(fragment().getString(R.string.error_password_has_space), fragment().context!!)
        } else{
            DialogUtils.showMessage(fragment().getString(R.string.error_invalid_password_length), fragment().context!!)
        }
    }

    fun showMessageError() {
        if (!fragment().isAdded) return
        DialogUtils.showMessage(fragment().getString(R.string.error_try_again),fragment().context!!)
    }

    /**
     * Only a null exception or API_RESPONSE_EXCEPTION hides the progress. Other exception values
     * leave the panel visible and the buttons disabled.
     */
    fun processErrorHandling(exception: ServerApiException?) {
        if (exception == null || exception == ServerApiException.API_RESPONSE_EXCEPTION) {
            hideProgress()
        }
    }

    fun moveOnRemindPasswordFragment() {
        if (!fragment().isAdded) return
        mainActivity.get()?.let {
            val fragment = RemindPasswordFragment.newInstance(needShowAfterLogin());
            it.openFragmentForce(fragment)
        }

    }

    fun needShowAfterLogin(): ShowAfterLogin {
        // If arguments exist but lack the key, getInt returns 0 and the first constant is chosen.
        // A stored number of constants or more throws ArrayIndexOutOfBoundsException.
        return if (fragment().arguments == null) ShowAfterLogin.NONE
        else ShowAfterLogin.values()[fragment().arguments!!.getInt("show_after_login")]
    }



}
