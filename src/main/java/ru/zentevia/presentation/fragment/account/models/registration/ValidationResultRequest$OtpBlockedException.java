/*
 * Holds the message of an OtpBlocked validation outcome; a null message throws
 * NullPointerException at construction.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

public final class ValidationResultRequest$OtpBlockedException {
    public final String message;

    public ValidationResultRequest$OtpBlockedException(String message) {
        message.getClass();
        this.message = message;
    }
}
