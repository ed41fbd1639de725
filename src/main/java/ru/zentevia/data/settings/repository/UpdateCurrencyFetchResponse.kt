/*
 * Sends a currency change request. When the status is successful and the body's errorCode is
 * exactly 0, it maps the body's userInfo to a UserInfoEntity. Any other reply becomes an
 * AppException failure, and every caught exception is logged and returned as a failure.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.common.UserInfoEntity
import unnamed.hasErrorHeader
import unnamed.intOrZero
import unnamed.toUserInfoEntityFromResponse

/**
Fetches and handles the response of the currency update request.
**/
suspend fun SettingsRepositoryImpl.updateCurrencyFetchResponse(
    logger: LoggerImpl,
    repository: SettingsRepositoryImpl,
    currencyId: Int,
): Result<UserInfoEntity?> {
    return try {
        val response = api.updateCurrency(
            currencyId = currencyId
        )
        // The mapping call sits inside this inner try, so an error raised while converting
        // userInfo is logged and turned into a failure instead of escaping.
        try {
            val successResponse = response.body()
            val errorResponse = successResponse as? EntityDefaultData

            if (response.isSuccessful && errorResponse?.errorCode == 0) {
                if (successResponse != null) {
                    Result.success(
                        toUserInfoEntityFromResponse(
                            userInfo = successResponse.userInfo
                        )
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                // The failure carries the body's errorMessage, or an empty string when it is
                // absent, plus its code and the header check on the response.
                Result.failure(
                    AppException(
                        errorResponse?.errorMessage ?: "",
                        errorResponse?.errorCode.intOrZero(),
                        hasErrorHeader(response)
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }
}
