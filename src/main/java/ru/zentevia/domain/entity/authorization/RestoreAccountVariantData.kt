/*
 * Sealed outcomes of an account restore request, so an exhaustive `when` over them must handle
 * every variant: OTP steps, field errors, blocks and letters.
 */
package ru.zentevia.domain.entity.authorization

sealed interface RestoreAccountVariantData {
    /**
     * The email and phone OTP variants have the same shape, and cooldownUnixTime may be null.
     */
    class EmailOtpRequired(
        val message: String,
        val cooldownUnixTime: Long?,
    ) : RestoreAccountVariantData
    class PhoneOtpRequired(
        val message: String,
        val cooldownUnixTime: Long?
    ) : RestoreAccountVariantData
    /**
     * Maps each failing RestoreField to its text, so each field carries at most one error.
     */
    class ErrorFieldsException(
        val fieldsWithError: Map<RestoreField, String>
    ) : RestoreAccountVariantData
    class UnexpectedException(val message: String) : RestoreAccountVariantData
    class OtpBlockedException(val message: String) : RestoreAccountVariantData
    class SentEmailLetter(val message: String) : RestoreAccountVariantData
}
