/*
 * A RestoreAccountVariant case that requires an email one-time password; otpId is a boxed Long and
 * so may be null.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.RestoreAccountVariant;

public final class RestoreAccountVariantData$EmailOtpRequired implements RestoreAccountVariant {
    public final String email;
    public final Long otpId;

    public RestoreAccountVariantData$EmailOtpRequired(String email, Long otpId) {
        this.email = email;
        this.otpId = otpId;
    }
}
