/*
 * Outcome of an authorization attempt: success with a user id plus account and master types, or a
 * failure value.
 */
package ru.zentevia.domain.entity.authorization

sealed interface AuthorizationResult {

    class Success(
        val userId: Long,
        val accountType: Int,
        val masterType: Int,
    ) : AuthorizationResult

    /**
     * Unlike AuthorizationMethod's field errors, the messages here may be null.
     */
    class ErrorFieldsException(val fields: Map<AuthorizationField, String?>) :
        AuthorizationResult

    class OtpBlockedException(val message: String) : AuthorizationResult

    class AuthorizationBlockedException(val message: String) : AuthorizationResult

    class AuthorizationException(val message: String) : AuthorizationResult
}
