/*
 * Forwards each onEvent callback to the login handler given at construction by calling
 * notifyAboutLogin, with no other logic or state.
 */
package ru.zentevia.presentation.fragment.account.confirmation.authhandler;

import ru.zentevia.presentation.fragment.account.LoginHandler;

import unnamed.EventListener;

public final  class BaseAuthHandler implements EventListener {
    public final  LoginHandler loginHandler;

    public BaseAuthHandler(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
    }

    @Override
    public final void onEvent() {
        loginHandler.notifyAboutLogin();
    }
}
