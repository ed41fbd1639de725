/*
 * An AuthResult case for successful authorization; its constructor takes a user id and two expiry
 * values.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.AuthResult;

public final class AuthorizationResult$Success implements AuthResult {
    public AuthorizationResult$Success(long userId, int expiresIn, int refreshExpiresIn) {}
}
