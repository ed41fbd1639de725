/*
 * Holds the message of a failed validation; constructing it with a null message throws
 * NullPointerException.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

public final class ValidationResultRequest$RegistrationException {
    public final String message;

    public ValidationResultRequest$RegistrationException(String message) {
        message.getClass();
        this.message = message;
    }
}
