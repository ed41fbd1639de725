/*
 * A password-reset step that lets a user set a new password for a phone number, checks it as they
 * type, sends it to the server and then logs them in. newInstance stores the phone and a
 * ShowAfterLogin type in the arguments, and the getters read them back. onViewCreated binds the
 * two fields and attaches listeners, and each edit in either field re-runs the match check on the
 * repeat field. Tapping the enter button runs createNewPassword, and a server result of true leads
 * to authorize, which gets a device token, logs in, saves the session and opens the screen chosen
 * by ShowAfterLogin. The progress bar is shown for the whole request chain and hidden when a step
 * fails.
 */
package ru.zentevia.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.hasDigits
import ru.zentevia.core.utils.ext.put
import ru.zentevia.presentation.fragment.authorization.AuthorizationAppender
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.push.PushUtils
import java.util.Locale

class EnterNewPasswordFragment : Fragment(), NamedFragmentCallback {

    companion object {
        val PHONE = "phone"

        /**
         * The "show_after_login" key written here must match the key that getShowAfterLogin reads,
         * or the default destination is used.
         */
        fun newInstance(phone: String, showAfterLogin: ShowAfterLogin): EnterNewPasswordFragment {
            val args = Bundle()
            args.put(
                PHONE, phone
            )
            args.put(
                "show_after_login",
                showAfterLogin.type
            )
            return EnterNewPasswordFragment().also { it.arguments = args }
        }
    }

    /**
     * Resolved from Koin on first access, which happens only inside authorize.
     */
    private val pushUtils: PushUtils by KoinJavaComponent.inject(PushUtils::class.java)

    /**
     * Both fields are assigned in onViewCreated, and the listeners and createNewPassword read
     * them, so they must not run before the view exists.
     */
    lateinit var newPasswordEditText: LmTextEdit
    lateinit var repeatPasswordEditText: LmTextEdit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_enter_new_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.enter_button).setOnClickListener { createNewPassword(view) }

        newPasswordEditText = view.findViewById(R.id.new_password_text_edit)
        newPasswordEditText.initPasswordInput()

        repeatPasswordEditText = view.findViewById(R.id.repeat_password_text_edit)
        repeatPasswordEditText.initPasswordInput()

        newPasswordEditText.setListener(object : LmTextEdit.Listener {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The checks run in a fixed order, and the first one that fails sets its own message
            // and returns: forbidden characters, then empty, then length, then strength. For
            // example, "Abcdefg1" gets the good-password helper text if it is within range, while
            // "abcdefg1" is reported as too simple.
            override fun afterTextChanged(theNewText: String?, isError: Boolean) {
                if (!isAdded) {
                    return
                }

                // This runs before any early return, so the repeat field's match message is
                // refreshed even while the new password is invalid.
                updateRepeatPasswordWrongText()

                val password = theNewText.toString()
                if (AuthorizationAppender.isPasswordHasForbiddenChars(password)) {
                    newPasswordEditText.setError(
                        view.context.getString(R.string.forbidden_chars), false
                    )
                    return
                }
                // An empty field clears the error instead of reporting a too-short password,
                // because the forbidden-character check has already run.
                if (password.isEmpty()) {
                    newPasswordEditText.removeError()
                    return
                }
                if (!AuthorizationAppender.isPasswordInRange(password)) {
                    newPasswordEditText.setError(
                        view.context.getString(R.string.too_short_password), false
                    )
                    return
                }
                // A good password has digits and mixes upper- and lowercase letters
                var isGoodPasswordLegitFormat = true
                if (!password.hasDigits()) {
                    isGoodPasswordLegitFormat = false
                }

                // If the password equals its lowercase form, it has no uppercase letters, and if
                // it equals its uppercase form, it has no lowercase letters. "abc123" fails the
                // first test, and "12345678" fails both.
                val passLowercase = password.lowercase(Locale.ROOT)
                if (passLowercase == password) {
                    isGoodPasswordLegitFormat = false
                }

                val passUppercase = password.uppercase(Locale.ROOT)
                if (passUppercase == password) {
                    isGoodPasswordLegitFormat = false
                }

                if (java.lang.Boolean.FALSE == isGoodPasswordLegitFormat) {
                    newPasswordEditText.setError(
                        view.context.getString(R.string.too_simple_password), false
                    )
                    return
                }

                newPasswordEditText.removeError()
                newPasswordEditText.setHelperText(view.context.getString(R.string.good_password))
            }
        })

        repeatPasswordEditText.setListener(object : LmTextEdit.Listener {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(theNewText: String?, isError: Boolean) {
                // Editing the repeat field re-checks only whether it matches, not its strength.
                updateRepeatPasswordWrongText()
            }
        })
    }

    /**
     * Before any request is made, this repeats the forbidden-character, length and match checks,
     * but not the strength check. When a check fails, it returns without showing a message.
     */
    private fun createNewPassword(view: View) {
        if (!isAdded) {
            return
        }

        val progressBar = view.findViewById<View>(R.id.progress_bar)
        val newPassword = newPasswordEditText.text.toString()
        if (AuthorizationAppender.isPasswordHasForbiddenChars(newPassword) ||
            !AuthorizationAppender.isPasswordInRange(newPassword) ||
            repeatPasswordEditText.text.toString() != newPassword
        ) {
            return
        }
        // The phone number is read once here and passed to authorize after the server replies.
        val phone = getPhone()

        // On success the bar is left visible, because authorize hides it only if login fails.
        progressBar.visibility = View.VISIBLE
        consume(lmService.createNewPassword(getPhone(), newPassword),
                onSuccess = { result, _ ->
                    if (result.data?.result == true) {
                        authorize(phone, newPassword, view)
                    } else {
                        progressBar.visibility = View.GONE
                    }
                },
                onError = {
                    progressBar.visibility = View.GONE
                }
        )
    }

    /**
     * The login request is sent only after the push device token arrives through the callback. The
     * session id is saved before any navigation happens.
     */
    fun authorize(phone: String, password: String, view: View) {
        val progressBar = view.findViewById<View>(R.id.progress_bar)
        pushUtils.getDeviceToken { token ->
            consume(lmService.authorize(phone, password, token),
                    onSuccess = { result, _ ->
                        UserPersisted.saveSessionId(result.sessionId)
                        activity?.let {
                            // MESSAGE pushes contacts on top of the current stack, FAVORITES
                            // clears the back stack before opening favorites, and every other
                            // value opens the main screen.
                            when (getShowAfterLogin()) {
                                ShowAfterLogin.MESSAGE -> (it as MainActivity).openFragment(
                                    ContactsFragment.newInstance()
                                )

                                ShowAfterLogin.FAVORITES -> (it as MainActivity).openFragmentPopAllStack(
                                    FavoriteFragment.newInstance()
                                )

                                else -> (it as MainActivity).openMain()
                            }
                            // This is reported after navigation starts, using the same
                            // ShowAfterLogin value that chose the destination.
                            AuthUtils.sendAuthorizedAfterChangingPassword(
                                requireActivity() as MainActivity,
                                getShowAfterLogin()
                            )
                        }
                    },
                    onError = {
                        progressBar.visibility = View.GONE
                    }
            )
        }
    }

    /**
     * Called from both fields' listeners. An empty repeat field clears its error. Otherwise the
     * field shows either a match message or an error.
     */
    fun updateRepeatPasswordWrongText() {
        if (!isAdded) {
            return
        }

        if (repeatPasswordEditText.text?.isEmpty() == true) {
            repeatPasswordEditText.removeError()
            return
        }

        if (repeatPasswordEditText.text == newPasswordEditText.text) {
            repeatPasswordEditText.removeError()
            repeatPasswordEditText.setHelperText(getString(R.string.passwords_match))
        } else {
            repeatPasswordEditText.setError(
                getString(R.string.new_password_repeat_wrong), false
            )
        }
    }

    /**
     * If the key is missing, this falls back to COLLAGE.type, and if there are no arguments at
     * all, it uses 1. The stored int is used as an index into entries, so each type value has to
     * equal its entry's position.
     */
    private fun getShowAfterLogin(): ShowAfterLogin {
        val value = arguments?.getInt(
            "show_after_login",
            ShowAfterLogin.COLLAGE.type
        ) ?: 1
        return ShowAfterLogin.entries[value]
    }

    /**
     * Returns an empty string when there are no arguments or no phone entry.
     */
    fun getPhone(): String {
        return arguments?.getString(PHONE, "").orEmpty()
    }

    override fun getFragmentName(context: Context?): String {
        return context?.getString(R.string.new_password_recovery).orEmpty()
    }

    /**
     * A fixed analytics label, independent of locale, unlike getFragmentName, which uses a string
     * resource.
     */
    override fun getAnalyticFragmentName(context: Context?): String {
        return "Восстановление пароля. Ввод нового пароля"
    }

    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    /**
     * Back presses and resume get no extra handling, and the screen reports no pending actions and
     * is not a root screen.
     */
    override fun notifyBackPressed() {

    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun onResumeFragment() {

    }

    override fun isRootScreen(): Boolean {
        return false
    }
}
