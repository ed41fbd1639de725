/*
 * Asks the server to change the shipping country by id and, on success, returns user info built
 * from the reply's userInfoResponse as a Result<Any>.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orZero
import unnamed.toUserInfoEntityFromResponse

internal suspend fun SettingsRepositoryImpl.fetchUpdateShipCountry(
    logger: Logger,
    countryId: Long
): Result<Any> {

    return try {
        val response = api.updateShipCountry(shipInCountry = countryId)

        val data = response.body() as? EntityDefaultData

        // An errorCode of 0 marks success, so a reply with errorCode 3 and a 200 status still
        // fails and carries that code and message.
        if (!response.isSuccessful || data == null || data.errorCode != 0) {
            val msg: String = data?.errorMessage ?: ""
            val code: Int = data?.errorCode.orZero()

            val msgHeader: Boolean = response.hasErrorHeader()

            val exception = AppException(msg, code, msgHeader)
            Result.failure(exception)
        } else {
            val result = response.body() ?: return Result.failure(Throwable())
            Result.success(result.userInfoResponse.toUserInfoEntityFromResponse())
        }

    } catch (e: Exception) {
        // Network or parsing exceptions are logged and returned as a failure, so callers never see
        // a throw.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
