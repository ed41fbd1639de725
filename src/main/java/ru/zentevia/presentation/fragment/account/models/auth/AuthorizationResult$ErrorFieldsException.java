/*
 * An AuthResult case holding error messages per AuthorizationField; the constructor keeps the map
 * reference it receives, without copying.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import java.util.Map;
import ru.zentevia.domain.entity.authorization.AuthorizationField;

import unnamed.AuthResult;

public final class AuthorizationResult$ErrorFieldsException implements AuthResult {
    public final Map errors;

    public AuthorizationResult$ErrorFieldsException(Map<AuthorizationField, String> errors) {
        this.errors = errors;
    }
}
