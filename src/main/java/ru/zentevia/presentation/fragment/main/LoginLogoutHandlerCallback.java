/*
 * Declares logout, with optional confirmation, and login with options for finishing the activity,
 * what to show afterwards and saving the cart.
 */
package ru.zentevia.presentation.fragment.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

interface LoginLogoutHandlerCallback
{

    void proceedLogout(final boolean needShowConfirmation);

    /**
     * onCartLoaded is a Kotlin no-argument function type, so Java callers pass a lambda that
     * returns Unit.INSTANCE.
     */
    void proceedLogin(boolean needFinishActivity, ShowAfterLogin showAfterLogin,
                      boolean saveCart, Function0<Unit> onCartLoaded);

}
