package ru.zentevia.domain.entity.registration

/**
 * Outcome of validating the registration fields. Its compiled form also stands as the
 * ValidationResultRequest$*.java files in presentation/fragment/account/models/registration.
 */
sealed interface ValidationResultRequest {
    data object Success : ValidationResultRequest
    class RegistrationException(val message: String) : ValidationResultRequest
    class OtpBlockedException(val message: String) : ValidationResultRequest
    class ErrorFieldsException(val errorFields: Map<RegistrationField, String>) : ValidationResultRequest
}
