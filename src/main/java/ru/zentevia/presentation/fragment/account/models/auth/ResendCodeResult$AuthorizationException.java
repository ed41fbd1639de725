/*
 * Resend-code result case for an authorization error, holding the message it was built with.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

public final class ResendCodeResult$AuthorizationException {
    public final String message;

    public ResendCodeResult$AuthorizationException(String message) {
        this.message = message;
    }
}
