/*
 * Runs the final step of password recovery, where the user sets a new password, and then signs
 * them in with it. onViewCreated wires two text watchers: typing in the first field rates the
 * password's strength and refreshes the repeat-field match message, and typing in the repeat field
 * refreshes only that message. The enter button sends the phone and password to createNewPassword,
 * and a true result chains into authorize. authorize saves the session id and opens a screen
 * chosen by the show-after-login argument that newInstance stored.
 */
package ru.zentevia.fragment.authorization

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout

import ru.zentevia.R
import ru.zentevia.fragment.contacts.ContactsFragment
import ru.zentevia.fragment.favorites.FavoriteFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.persisted.User
import ru.zentevia.push.FcmPushUtils
import ru.zentevia.server.BooleanDataResponse
import ru.zentevia.server.entities.authorize.internal.EntityInternalAuthData
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.TextWatcherAdapter
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.hasDigits
import ru.zentevia.utils.ext.put
import ru.zentevia.viewmodel.authorization.AuthorizationAppender

import server.ResponseType

/**
 * Implements NamedFragmentCallback with a fixed screen name, an analytics label and no-op or false
 * hooks for root status, back presses and toolbar shadow.
 */
@Suppress("DEPRECATION")
class EnterNewPasswordFragment : Fragment(), NamedFragmentCallback {
    /**
     * These lateinit views are assigned in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newPasswordInputLayout: TextInputLayout
    lateinit var newPasswordEditText: AppCompatEditText

    lateinit var repeatPasswordInputLayout: TextInputLayout
    lateinit var repeatPasswordEditText: AppCompatEditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_enter_new_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.enter_button).setOnClickListener {
            createNewPassword(view)
        }
        newPasswordInputLayout = view.findViewById(R.id.new_password_text_layout)
        newPasswordEditText = view.findViewById(R.id.new_password_text_edit)

        repeatPasswordInputLayout = view.findViewById(R.id.repeat_password_text_layout)
        repeatPasswordEditText = view.findViewById(R.id.repeat_password_text_edit)

        // The watcher calls updateRepeatPasswordWrongText first, so an already typed repeat value
        // is re-checked against the edited password.
        newPasswordEditText.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable?) {
                if (!isAdded) {
                    return
                }
                updateRepeatPasswordWrongText()
                val newPasswordString = s.toString()

                // The error color is reset to the default each time, and only some branches below
                // override it.
                newPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#FF1744")))
                // Checks run in order, and the first match wins: forbidden characters, then empty,
                // then length range, then strength.
                when {
                    AuthorizationAppender.isPasswordHasForbiddenChars(newPasswordString) -> newPasswordInputLayout.error = view.context.getString(R.string.forbidden_chars)
                    newPasswordString.isEmpty() -> {
                        newPasswordInputLayout.error = view.context.getString(R.string.registration_password_error_empty_hint)
                        newPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#8B8B8B")))
                    }
                    !AuthorizationAppender.isPasswordInRange(newPasswordString) -> newPasswordInputLayout.error = view.context.getString(R.string.too_short_password)
                    // Needs a digit, and the string must differ from both its upper-case and
                    // lower-case forms, meaning it holds both cases: "Abc123" passes, but "abc123"
                    // equals its lower-case form and falls to too simple.
                    newPasswordString.hasDigits() && newPasswordString.toUpperCase() != newPasswordString && newPasswordString.toLowerCase() != newPasswordString -> {
                        newPasswordInputLayout.error = view.context.getString(R.string.good_password)
                        newPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#27AE60")))
                    }
                    else -> {
                        newPasswordInputLayout.error = view.context.getString(R.string.too_simple_password)
                        newPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#FF9417")))
                    }
                }
            }
        })

        repeatPasswordEditText.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable?) {
                updateRepeatPasswordWrongText()
            }
        })
    }

    private fun createNewPassword(view: View) {
        if (!isAdded) {
            return
        }
        val progressBar = view.findViewById<View>(R.id.progress_bar)
        val password = newPasswordEditText.text.toString()
        val phone = phone

        progressBar.visibility = View.VISIBLE
        // The progress bar stays visible on success because authorize takes over, and it is hidden
        // on a false result or on the error callback.
        consume(
            lmService.createNewPassword(phone, password),
            { booleanData: BooleanDataResponse, _: ResponseType? ->
                if (booleanData.data?.result == true) {
                    authorize(phone, password, view)
                } else {
                    progressBar.visibility = View.GONE
                }
            },
            {
                progressBar.visibility = View.GONE
            })
    }

    private fun getShowAfterLogin(): ShowAfterLogin {
        // The stored integer indexes values() directly. With no arguments index 1 is used, and
        // with arguments lacking the key COLLAGE.type is used.
        return ShowAfterLogin.values()[arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.type)
                ?: 1]
    }

    fun authorize(phone: String, password: String, view: View) {
        val progressBar = view.findViewById<View>(R.id.progress_bar)
        // The device push token is sent along with the credentials.
        val token = FcmPushUtils.getDeviceToken()

        // On success the progress bar is left as is. Navigation happens only while an activity is
        // attached, and that activity is cast to MainActivity.
        consume(
            lmService.authorize(phone, password, token),
            { user: EntityInternalAuthData, _: ResponseType? ->
                User.saveSessionId(user.sessionId)

                val activity = activity
                if (activity != null) {
                    when (getShowAfterLogin()) {
                        ShowAfterLogin.MESSAGE -> (activity as MainActivity).openFragment(ContactsFragment.newInstance())
                        // Favorites clears the back stack, and messages pushes contacts on top of
                        // it.
                        ShowAfterLogin.FAVORITES -> (activity as MainActivity).openFragmentPopAllStack(FavoriteFragment.newInstance())
                        else -> (activity as MainActivity).openMain()
                    }
                }
            },
            {
                progressBar.visibility = View.GONE
            })
    }

    /**
     * Null text leaves the layout untouched, and empty text turns the error display off. Any other
     * text shows a match or mismatch message in its own color.
     */
    fun updateRepeatPasswordWrongText() {
        if (!isAdded) {
            return
        }
        val repeatPassword = repeatPasswordEditText.text?.toString()
        when {
            repeatPassword == null -> {}
            repeatPassword.isEmpty() -> repeatPasswordInputLayout.isErrorEnabled = false
            else -> {
                repeatPasswordInputLayout.isErrorEnabled = true
                if (repeatPassword == newPasswordEditText.text.toString()) {
                    repeatPasswordInputLayout.error = getString(R.string.passwords_match)
                    repeatPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#27AE60")))
                } else {
                    repeatPasswordInputLayout.error = getString(R.string.new_password_repeat_wrong)
                    repeatPasswordInputLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#FF1744")))
                }
            }
        }
    }

    override fun getFragmentName(context: Context?): String {
        // Returns an empty name when no context is given.
        return context?.getString(R.string.new_password_recovery) ?: ""
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        // A fixed label that does not depend on the context.
        return "Восстановление пароля. Ввод нового пароля"
    }

    override fun isRootScreen(): Boolean = false

    override fun hasNotEndedActions(): Boolean = false

    override fun onResumeFragment() {}

    override fun notifyBackPressed() {}

    override fun canShowToolbarShadow(): Boolean = false

    val phone: String
        get() = arguments?.getString(PHONE, "") ?: ""

    companion object {
        val PHONE = "phone"

        /**
         * Stores the phone and showAfterLogin.type under the keys that phone and getShowAfterLogin
         * read.
         */
        fun newInstance(phone: String, showAfterLogin: ShowAfterLogin): EnterNewPasswordFragment {
            val fragment = EnterNewPasswordFragment()
            val args = Bundle()
            args.put(PHONE, phone)
            args.put("show_after_login", showAfterLogin.type)
            fragment.arguments = args
            return fragment
        }
    }
}
