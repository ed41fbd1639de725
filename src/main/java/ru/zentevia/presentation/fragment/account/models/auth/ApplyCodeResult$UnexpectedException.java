/*
 * Carries the message of an apply-code result that ended in an unexpected error.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

public final class ApplyCodeResult$UnexpectedException {
    public final String message;

    public ApplyCodeResult$UnexpectedException(String message) {
        this.message = message;
    }
}
