/*
 * Resend-code result case for a blocked one-time password, holding its message.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

public final class ResendCodeResult$OtpBlockedException {
    public final String message;

    public ResendCodeResult$OtpBlockedException(String message) {
        this.message = message;
    }
}
