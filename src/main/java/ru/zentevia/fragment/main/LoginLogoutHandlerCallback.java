/*
 * Declares the login and logout entry points. Login takes flags, a screen to show afterwards and a
 * no-argument Kotlin action; logout takes whether to switch to the default account.
 */
package ru.zentevia.fragment.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

interface LoginLogoutHandlerCallback {
    void proceedLogin(boolean aggressive, ShowAfterLogin fragmentClassToOpenAfterLogin, boolean switchToNewAccount, Function0<Unit> afterLoginAction);

    void proceedLogout(boolean switchToDefaultAccount);
}
