/*
 * Holds the message of an OtpBlocked resend outcome; a null message throws NullPointerException at
 * construction.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

public final class ResendCodeRequest$OtpBlockedException {
    public final String message;

    public ResendCodeRequest$OtpBlockedException(String message) {
        message.getClass();
        this.message = message;
    }
}
