/*
 * Maps an availability check to AuthorizationMethod. data.code is first looked up as an
 * AuthMethodError, and each known error type returns its exception result. If none matches, the
 * same code is looked up as an AuthMethod to build Success.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.CheckAvailableAuthorizationResponse
import ru.zentevia.domain.entity.authorization.AuthMethod
import ru.zentevia.domain.entity.authorization.AuthMethodError
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.domain.entity.authorization.AuthorizationMethod

class GetAuthorizationMethodMapper :
    Mapper<CheckAvailableAuthorizationResponse, AuthorizationMethod>() {

    override fun map(from: CheckAvailableAuthorizationResponse): AuthorizationMethod {
        val type = AuthMethodError.getById(from.data.code)

        if (type != null && type == AuthMethodError.ERROR_FIELDS) {
            val fields = mutableMapOf<AuthorizationField, String>()
            // LOGIN is added only when present, so the map may be empty.
            from.data.data.login?.also {
                fields[AuthorizationField.LOGIN] = it
            }

            return AuthorizationMethod.ErrorFieldsException(fields)
        }

        if (type != null && type == AuthMethodError.ERROR) {
            return AuthorizationMethod.AuthorizationException(from.data.data.message)
        }
        if (type != null && type == AuthMethodError.AUTHORIZATION_BLOCKED) {
            return AuthorizationMethod.AuthorizationBlockedException(from.data.data.message)
        }
        if (type != null && type == AuthMethodError.OTP_BLOCKED) {
            return AuthorizationMethod.OtpBlockedException(from.data.data.message)
        }

        // Here the code matched none of the four errors, and AuthMethod.getById must resolve it or
        // the !! throws. The message serves as the screen text and cooldownTime as the cooldown
        // end.
        return AuthorizationMethod.Success(
            authMethod = AuthMethod.getById(from.data.code)!!,
            cooldownEndUnixTime = from.data.data.cooldownTime,
            authScreenText = from.data.data.message,
        )
    }
}
