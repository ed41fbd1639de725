/*
 * Success result carrying resendTimeout; the boxed Long is not null-checked, so null is accepted.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

public final class ResendCodeRequest$Success {
    public final Long resendTimeout;

    public ResendCodeRequest$Success(Long resendTimeout) {
        this.resendTimeout = resendTimeout;
    }
}
