/*
 * Connects the authorization screen to its repository. Form callbacks start the native login, or
 * navigate and show messages through the presenter. Social login events turn the progress
 * indicator on and off. destroy releases the social block and cancels the repository.
 */
package ru.zentevia.viewmodel.authorization

import ru.zentevia.repository.authorization.AuthorizationRepository
import ru.zentevia.server.entities.authorize.EntityAuthDefaultData
import ru.zentevia.ui.view.social.SocialAuthBlockView
import ru.zentevia.ui.view.social.SocialData
import ru.zentevia.view.authorization.AuthorizationPresenter
import ru.zentevia.viewmodel.AbstractViewModel

import server.ServerApiException

class AuthorizationViewModel(
    presenter: AuthorizationPresenter,
    repository: AuthorizationRepository
): AbstractViewModel<AuthorizationPresenter, AuthorizationRepository>(presenter, repository) {

    /**
     * Created along with the view model; its overrides route form actions to the presenter or the
     * repository.
     */
    private val internalAuthorization = object : InternalAuthorization(presenter) {
        override fun onLoginButtonPressed(email: String, password: String) {
            // Progress is shown before the native login request starts.
            showProgress()
            repository.proceedNativeLogin(email, password)
        }

        override fun onRegistrationButtonPressed() {
            presenter.goToRegistrationFragment()
        }

        override fun onEmailIsNotCorrect() {
            presenter.showMessageWrongEmail()
        }

        override fun onLoginIsNotCorrect() {
            presenter.showMessageWrongLoginLength()
        }

        override fun onPasswordIsNotCorrect(hasSpaces: Boolean) {
            presenter.showMessageWrongPasswordLength(hasSpaces)
        }

        override fun onRemindPasswordClick() {
            presenter.moveOnRemindPasswordFragment()
        }
    }

    init {
        // When socialBlock returns null, no listener is attached and social events are not handled
        // here.
        presenter.socialBlock()?.setOnSocialLoginListener(object : SocialAuthBlockView.OnSocialLoginListener {
            override fun onStarted() {
                presenter.showProgress()
            }

            override fun onDataReceived(data: SocialData) {
                // Progress stays shown after data arrives; only onError and onAuthDataError hide
                // it.
                presenter.showProgress()
            }

            override fun onError(socialId: String?) {
                presenter.hideProgress()
                // Only the social id "1" produces an error message; other ids just hide progress.
                if("1" == socialId) presenter.showMessageError()
            }

            override fun onAuthDataReceived(data: EntityAuthDefaultData) {

            }

            override fun onAuthDataError(e: ServerApiException, message: String?) {
                presenter.hideProgress()
            }
        })
    }

    override fun destroy() {
        presenter.socialBlock()?.onDestroy()
        repository.cancel()
    }
}
