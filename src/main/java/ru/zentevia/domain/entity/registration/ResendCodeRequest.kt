/*
 * Outcome of resending the code, with the same error cases as a registration request. Success
 * carries only an optional cooldown time.
 */
package ru.zentevia.domain.entity.registration

sealed interface ResendCodeRequest {
    class Success(val cooldownUnixTime: Long?) : ResendCodeRequest
    class RegistrationException(val message: String) : ResendCodeRequest
    class OtpBlockedException(val message: String) : ResendCodeRequest
    class ErrorFieldsException(val errors: Map<RegistrationField, String>) : ResendCodeRequest
}
