/*
 * Maps an authorization response to AuthorizationResult by looking up data.code as an
 * AuthMethodError. Each of the four known error types returns its own exception result built from
 * the payload. Any other code, unknown ones included, falls through to Success.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.AuthorizationDataResponse
import ru.zentevia.domain.entity.authorization.AuthMethodError
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.domain.entity.authorization.AuthorizationResult

class AuthorizationResultMapper : Mapper<AuthorizationDataResponse, AuthorizationResult>() {

    override fun map(from: AuthorizationDataResponse): AuthorizationResult {
        // A null type fails every check below, so an unrecognised code ends in Success.
        val type = AuthMethodError.getById(from.data.code)

        if (type != null && type == AuthMethodError.ERROR_FIELDS) {
            // Both keys are always put, even when their values are null, which is why the map's
            // value type is nullable.
            val fields = mutableMapOf<AuthorizationField, String?>()
            fields[AuthorizationField.PASSWORD] = from.data.payload.password
            fields[AuthorizationField.CODE] = from.data.payload.oneTimePassword

            return AuthorizationResult.ErrorFieldsException(fields)
        }

        if (type != null && type == AuthMethodError.ERROR) {
            return AuthorizationResult.AuthorizationException(from.data.payload.message)
        }
        if (type != null && type == AuthMethodError.AUTHORIZATION_BLOCKED) {
            return AuthorizationResult.AuthorizationBlockedException(from.data.payload.message)
        }
        if (type != null && type == AuthMethodError.OTP_BLOCKED) {
            return AuthorizationResult.OtpBlockedException(from.data.payload.message)
        }

        // Success carries the user id, account type and master type from the same payload.
        return AuthorizationResult.Success(
            from.data.payload.userId,
            from.data.payload.accountType,
            from.data.payload.masterType
        )
    }

}
