/*
 * Holds a confirmation navigator and a login handler, both fixed at construction and exposed as
 * public final fields; it declares no methods.
 */
package ru.zentevia.presentation.fragment.account.confirmation.authhandler;

import ru.zentevia.presentation.fragment.account.LoginHandler;

import unnamed.ConfirmationNavigator;

public final  class AuthHandlerFactory {

    public final  ConfirmationNavigator navigator;
    public final  LoginHandler loginHandler;

    public AuthHandlerFactory(ConfirmationNavigator navigator, LoginHandler loginHandler) {
        this.navigator = navigator;
        this.loginHandler = loginHandler;
    }

}
