/*
 * Wires an AuthorizationPresenter's login, register and remind-password buttons to abstract
 * callbacks that a subclass implements. It also drives the progress panel and the enabled state of
 * the login button. An AuthorizationAppender built over the same presenter holds the typed login
 * and password, and it enables or disables the login button as its field checks pass or fail.
 * checkAllFields validates through the appender and then either starts the login behind
 * showProgress or reports which field failed; hideProgress re-enables the buttons afterwards.
 */
package ru.zentevia.viewmodel.authorization

import android.view.View

import ru.zentevia.R
import ru.zentevia.view.authorization.AuthorizationPresenter

/**
 * @property presenter Авторизация будет работать для всех имплементаций [AuthorizationPresenter]
 */
abstract class InternalAuthorization(private val presenter: AuthorizationPresenter) {

    /**
     * Assigned in init after initPresenter has run; the login click listener reads it only at
     * click time, so that listener can be installed before this field holds a value.
     */
    private var appender: AuthorizationAppender

    init {
        initPresenter()

        appender = object : AuthorizationAppender(presenter) {

            override fun onFieldsIsNotCorrect() {
                disableLoginButton()
            }

            override fun onFieldsIsCorrect() {
                enableLoginButton()
            }
        }
    }

    abstract fun onLoginButtonPressed(email: String, password: String)
    abstract fun onLoginIsNotCorrect()
    abstract fun onEmailIsNotCorrect()
    abstract fun onPasswordIsNotCorrect(hasSpaces: Boolean)
    abstract fun onRemindPasswordClick()
    abstract fun onRegistrationButtonPressed()

    private fun initPresenter() {
        presenter.apply {
            val loginButton = loginButton()
            val registerButton = registerButton()
            val remindButton = remindPassword()

            remindButton?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onRemindPasswordClick()
                    }
                }
            )

            // Pressing login passes the appender's current values straight to
            // onLoginButtonPressed, without the checks or the showProgress call that
            // checkAllFields makes.
            loginButton?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        appender.let {
                            onLoginButtonPressed(it.login, it.password)
                        }
                    }
                }
            )

            registerButton?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onRegistrationButtonPressed()
                    }
                }
            )

            val progress = progressPanel()

            progress?.setBackgroundResource(R.color.transparent_white)
            progress?.visibility = View.GONE
        }
    }

    private fun disableLoginButton() {
        presenter.loginButton()?.isEnabled = false
    }

    private fun enableLoginButton() {
        presenter.loginButton()?.isEnabled = true
    }

    fun checkAllFields() {
        val errorType = ErrorType()
        // The && short-circuits, so isPasswordCorrect runs, and can fill errorType, only when the
        // login format check has already passed.
        if (appender.isLoginFormatIsCorrect() && appender.isPasswordCorrect(errorType)) {
            showProgress()
            appender.let {
                onLoginButtonPressed(it.login, it.password)
            }
        } else {
            // The identifier is checked either as an email or as a plain login, depending on its
            // form. If it passes, the failure is reported against the password, with hasSpaces
            // true only when errorType.errorType equals 1.
            if (appender.loginIsEmail()) {
                if (!appender.isEmailCorrect()) {
                    onEmailIsNotCorrect()
                } else {
                    onPasswordIsNotCorrect(errorType.errorType == 1)
                }
            } else {
                if (!appender.isLoginCorrect()) {
                    onLoginIsNotCorrect()
                } else {
                    onPasswordIsNotCorrect(errorType.errorType == 1)
                }
            }
        }
    }

    fun showProgress() {
        presenter.apply{
            loginButton()?.isEnabled = false
            registerButton()?.isEnabled = false
            progressPanel()?.visibility = View.VISIBLE
        }
    }

    /**
     * Enables the login button unconditionally, whatever the appender last decided about the
     * fields.
     */
    fun hideProgress() {
        presenter.apply {
            loginButton()?.isEnabled = true
            registerButton()?.isEnabled = true
            progressPanel()?.visibility = View.GONE
        }
    }
}
