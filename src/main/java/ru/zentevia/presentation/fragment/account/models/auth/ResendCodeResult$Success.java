/*
 * Successful resend-code result carrying timeToResend, a long set at construction.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

public final class ResendCodeResult$Success {
    public final long timeToResend;

    public ResendCodeResult$Success(long timeToResend) {
        this.timeToResend = timeToResend;
    }
}
