/*
 * Outcome of a registration request: success carries an optional OTP variant, message and
 * cooldown, while the other cases carry an error message or error texts keyed by field.
 */
package ru.zentevia.domain.entity.registration

sealed interface RequestRegistrationResult {

    class Success(
            val otpCodeVariant: OtpCodeVariant?,
            val authMessage: String?,
            val cooldownUnixTime: Long? = null
    ) : RequestRegistrationResult {

        /**
         * This is computed once, when the object is built.
         */
        val isNeedOtpAuth: Boolean = otpCodeVariant != null
    }

    class RegistrationException(val message: String) : RequestRegistrationResult

    class OtpBlockedException(val message: String) : RequestRegistrationResult

    class ErrorFieldsException(
            val errors: Map<RegistrationField, String>
    ) : RequestRegistrationResult
}
