/*
 * A SetNewPasswordResult case holding error messages keyed by RestoreField; the constructor stores
 * the given map without copying it.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import java.util.Map;

import ru.zentevia.presentation.fragment.account.models.auth.SetNewPasswordResult;

public final class SetNewPasswordResult$ErrorFieldException implements SetNewPasswordResult {
    public final Map errors;

    public SetNewPasswordResult$ErrorFieldException(Map<RestoreField, String> errors) {
        this.errors = errors;
    }
}
