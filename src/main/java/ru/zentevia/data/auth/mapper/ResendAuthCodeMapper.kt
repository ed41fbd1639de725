/*
 * Converts a resend-code authorization response into a ResendCodeResult. Three error codes each
 * map to their own failure carrying the payload message, and every other code is treated as
 * Success with the payload cooldown.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.AuthorizationDataResponse
import ru.zentevia.domain.entity.authorization.AuthMethodError
import ru.zentevia.domain.entity.authorization.ResendCodeResult

class ResendAuthCodeMapper : Mapper<AuthorizationDataResponse, ResendCodeResult>() {
    override fun map(from: AuthorizationDataResponse): ResendCodeResult {
        // The checks below compare by equality, so a null or any other AuthMethodError value falls
        // through to Success.
        val errorType = AuthMethodError.getById(from.data.code)

        if (errorType == AuthMethodError.AUTHORIZATION_BLOCKED) {
            return ResendCodeResult.AuthorizationBlockedException(from.data.payload.message)
        }

        if (errorType == AuthMethodError.OTP_BLOCKED) {
            return ResendCodeResult.OtpBlockedException(from.data.payload.message)
        }

        if (errorType == AuthMethodError.ERROR) {
            return ResendCodeResult.AuthorizationException(from.data.payload.message)
        }

        return ResendCodeResult.Success(from.data.payload.cooldownUnixTime)
    }
}
