/*
 * A RestoreAccountVariant case holding only an email string, with no otpId, unlike the email
 * one-time password case.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.RestoreAccountVariant;

public final class RestoreAccountVariantData$SentEmailLetter implements RestoreAccountVariant {
    public final String email;

    public RestoreAccountVariantData$SentEmailLetter(String email) {
        this.email = email;
    }
}
