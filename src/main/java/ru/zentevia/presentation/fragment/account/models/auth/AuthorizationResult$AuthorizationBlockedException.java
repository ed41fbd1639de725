/*
 * An AuthResult case for blocked authorization, holding the message passed to its constructor.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.AuthResult;

public final class AuthorizationResult$AuthorizationBlockedException implements AuthResult {
    public final String message;

    public AuthorizationResult$AuthorizationBlockedException(String message) {
        this.message = message;
    }
}
