/*
 * A RestoreAccountVariant case for a blocked one-time password, carrying the message given to the
 * constructor.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.RestoreAccountVariant;

public final class RestoreAccountVariantData$OtpBlockedException implements RestoreAccountVariant {
    public final String message;

    public RestoreAccountVariantData$OtpBlockedException(String message) {
        this.message = message;
    }
}
