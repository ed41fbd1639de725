/*
 * Carries the message of an apply-code result whose one-time password is blocked.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

public final class ApplyCodeResult$OtpBlockedException {
    public final String message;

    public ApplyCodeResult$OtpBlockedException(String message) {
        this.message = message;
    }
}
