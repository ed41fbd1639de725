/*
 * Holds the message of a failed resend; constructing it with a null message throws
 * NullPointerException.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

public final class ResendCodeRequest$RegistrationException {
    public final String message;

    public ResendCodeRequest$RegistrationException(String message) {
        message.getClass();
        this.message = message;
    }
}
