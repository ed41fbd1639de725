/*
 * A RestoreAccountVariant case that requires a phone one-time password; like the email case, it
 * pairs a contact with a boxed, nullable otpId.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import unnamed.RestoreAccountVariant;

public final class RestoreAccountVariantData$PhoneOtpRequired implements RestoreAccountVariant {
    public final String phone;
    public final Long otpId;

    public RestoreAccountVariantData$PhoneOtpRequired(String phone, Long otpId) {
        this.phone = phone;
        this.otpId = otpId;
    }
}
