/*
 * Tracks the login and password typed into the presenter's fields and offers format checks on
 * them. Each text change stores the trimmed text and calls onFieldsIsCorrect, so the checks always
 * read the latest input.
 */
package ru.zentevia.viewmodel.authorization

import android.text.Editable
import android.text.TextWatcher

import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.ext.ifelse
import ru.zentevia.view.authorization.AuthorizationPresenter

abstract class AuthorizationAppender(presenter: AuthorizationPresenter) {

    var login = String()
        private set

    var password = String()
        private set

    init {
        // If a field is null it gets no watcher, and the matching value stays empty.
        presenter.emailField()?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                login = s.toString().trim()
                onFieldsIsCorrect()
            }
        })

        presenter.passwordField()?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                password = s.toString().trim()
                onFieldsIsCorrect()
            }
        })
    }

    /**
     * Both checks are evaluated eagerly as arguments; loginIsEmail decides between them through
     * ifelse.
     */
    fun isLoginFormatIsCorrect(): Boolean =
        loginIsEmail().ifelse(isEmailCorrect(), isLoginCorrect())

    fun loginIsEmail(): Boolean = login.isNotEmpty() && login.contains("@")

    fun isEmailCorrect(): Boolean = StringUtils.isEmailCorrect(login)

    /**
     * Example: "ab" passes, "a" is too short and "a b" fails on the space; the length range alone
     * already excludes an empty login.
     */
    fun isLoginCorrect(): Boolean = login.isNotEmpty() && !login.contains(" ") && login.length in 2..35

    /**
     * When given, errorType records why the password fails, and length wins: 5 chars with a space
     * gives LIMIT_RICHED, 12 chars with a space gives HAS_SPACES, and a valid password leaves it
     * unchanged.
     */
    fun isPasswordCorrect(errorType: ErrorType?): Boolean {
        val hasSpaces = password.contains(" ")
        val belongsToRange = password.length in 10..100

        if(errorType != null) {
            if(!belongsToRange) {
                errorType.errorType = ErrorType.LIMIT_RICHED
            } else {
                if(hasSpaces) errorType.errorType = ErrorType.HAS_SPACES
            }
        }

        return password.isNotEmpty() && !hasSpaces && belongsToRange
    }

    fun isPasswordHasSpaces(): Boolean = password.contains(" ")

    fun isPasswordInRange(): Boolean = password.length in 10..100

    protected abstract fun onFieldsIsCorrect()

    protected abstract fun onFieldsIsNotCorrect()

    companion object {

        // Returns true as soon as any listed punctuation mark or the space occurs, e.g. "abc@def"
        // matches on @.
        fun isPasswordHasForbiddenChars(password: String): Boolean {
            val chars = "'\".,:;?!«#»+№&}{[]()_–—-@\$^*=/ "
            var isContains = false
            for(i in 0 until chars.length) if(password.contains(chars[i])) {
                isContains = true
                break
            }
            return isContains
        }


        fun isPasswordInRange(password: String): Boolean = password.length in 10..100
    }
}
