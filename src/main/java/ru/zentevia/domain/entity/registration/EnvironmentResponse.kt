/*
 * Closed set of registration outcomes: success carrying the environment, or one of three failures,
 * so a when over it can be exhaustive.
 */
package ru.zentevia.domain.entity.registration

sealed interface EnvironmentResponse {

    class Success(val registrationEnvironment: RegistrationEnvironment): EnvironmentResponse

    class OtpBlockedException(val message: String): EnvironmentResponse

    /**
     * Maps each failing field to its message.
     */
    class ErrorFieldsException(val errors: Map<RegistrationField, String>): EnvironmentResponse

    class RegistrationException(val message: String): EnvironmentResponse

}
