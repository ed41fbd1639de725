/*
 * Checked throwable whose message names the card whose response was null; the card name "Gold"
 * gives "Response of Gold must not be null!".
 */
package ru.zentevia.core.networking.entities.clubcard.payments.errors;

public final class ResponseIsNullException extends Throwable {

    public ResponseIsNullException(
            String cardName
    ) {
        super(
                "Response of " + cardName + " must not be null!"
        );
    }
}
