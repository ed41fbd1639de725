/*
 * Answers to choosing an authorization method; variants named Exception are plain values, not
 * throwables, and are matched with when.
 */
package ru.zentevia.domain.entity.authorization

sealed interface AuthorizationMethod {
    /**
     * The cooldown end time is nullable, in Unix time.
     */
    class Success(
        val authMethod: AuthMethod,
        val cooldownEndUnixTime: Long?,
        val authScreenText: String
    ) : AuthorizationMethod

    class ErrorFieldsException(val fields: Map<AuthorizationField, String>) : AuthorizationMethod

    class OtpBlockedException(val message: String) : AuthorizationMethod

    class AuthorizationBlockedException(val message: String) : AuthorizationMethod

    class AuthorizationException(val message: String) : AuthorizationMethod
}
