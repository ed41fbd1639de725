/*
 * Keeps the trimmed text of the login and password fields of the presenter's binding in two
 * properties and calls a subclass hook after every edit. It also offers static password checks.
 * The listeners are attached once, in the constructor, so the binding must already exist then. If
 * bindingProvider returns null, no listener is attached and both values stay empty.
 */
package ru.zentevia.presentation.fragment.authorization

import android.text.Editable
import android.text.TextWatcher

abstract class AuthorizationAppender(presenter: AuthorizationPresenter) {
    var email: String = ""
    var password: String = ""

    init {
        presenter.bindingProvider()?.loginField?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                email = text.toString().trim()
                onFieldsChanged()
            }

            override fun afterTextChanged(editable: Editable) {}

        })

        presenter.bindingProvider()?.passwordField?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                password = text.toString().trim()
                onFieldsChanged()
            }

            override fun afterTextChanged(editable: Editable) {}

        })
    }

    /**
     * Runs after either value is updated, so subclasses read both fields here.
     */
    abstract fun onFieldsChanged()

    // Written from the legacy RegistrationAppender, which checks a new password with these two.
    companion object {

        // True if any of the listed punctuation, dashes, "@" or a space appears.
        fun isPasswordHasForbiddenChars(password: String): Boolean {
            val chars = "'\".,:;?!«#»+№&}{[]()_–—-@\$^*=/ "
            // One match is enough: "abc-def" returns true because of the hyphen.
            return chars.any { password.contains(it) }
        }

        // Both bounds are inclusive: 10 and 100 characters pass, while 9 and 101 fail.
        fun isPasswordInRange(password: String): Boolean = password.length in 10..100
    }
}
