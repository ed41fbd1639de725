/*
 * A RestoreAccountVariant case for an unexpected error, holding the message passed in at
 * construction.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.RestoreAccountVariant;

public final class RestoreAccountVariantData$UnexpectedException implements RestoreAccountVariant {
    public final String message;

    public RestoreAccountVariantData$UnexpectedException(String message) {
        this.message = message;
    }
}
