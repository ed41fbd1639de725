/*
 * An AuthResult case for a failed authorization, holding the message passed to the constructor.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.AuthResult;

public final class AuthorizationResult$AuthorizationException implements AuthResult {
    public final String message;

    public AuthorizationResult$AuthorizationException(String message) {
        this.message = message;
    }
}
