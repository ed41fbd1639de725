/*
 * City-lookup failure result; a null message throws NullPointerException on construction.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

public final class CitiesResult$Error {
    public CitiesResult$Error(String message) {
        message.getClass();
    }
}
