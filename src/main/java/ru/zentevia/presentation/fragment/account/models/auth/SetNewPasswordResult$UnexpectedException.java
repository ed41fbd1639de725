/*
 * A SetNewPasswordResult case for an unexpected error, carrying the message it was constructed
 * with.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import ru.zentevia.presentation.fragment.account.models.auth.SetNewPasswordResult;

public final class SetNewPasswordResult$UnexpectedException implements SetNewPasswordResult {
    public final String message;

    public SetNewPasswordResult$UnexpectedException(String message) {
        this.message = message;
    }
}
