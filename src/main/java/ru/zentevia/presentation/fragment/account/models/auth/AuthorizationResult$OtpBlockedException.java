/*
 * An AuthResult case for a blocked one-time password, holding its message.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.AuthResult;

public final class AuthorizationResult$OtpBlockedException implements AuthResult {
    public final String message;

    public AuthorizationResult$OtpBlockedException(String message) {
        this.message = message;
    }
}
