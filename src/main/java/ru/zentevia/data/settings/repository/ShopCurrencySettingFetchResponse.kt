/*
 * Calls the shop currency endpoint for one shop and currency, then wraps the reply in a Result. It
 * holds the body's success value when the status is successful and errorCode is exactly 0, and a
 * failure otherwise.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.contracts.ShopCurrencyResponse
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
Fetches and handles the response of the shop currency setting request.
**/
suspend fun SettingsRepositoryImpl.shopCurrencySettingFetchResponse(
    logger: LoggerImpl,
    repository: SettingsRepositoryImpl,
    shopId: Int,
    currencyId: Int,
): Result<Int> {
    return try {
        val response = api.getShopCurrencySetting(
            shopId = shopId,
            currencyId = currencyId
        )
        try {
            val successResponse = response.body()
            val errorResponse = successResponse as? EntityDefaultData

            // A successful status with errorCode 3 still fails. So does a body that is not an
            // EntityDefaultData, because the safe cast then yields null.
            if (response.isSuccessful && errorResponse?.errorCode == 0) {
                if (successResponse != null) {
                    Result.success(successResponse.success)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        errorResponse?.errorMessage ?: "",
                        errorResponse?.errorCode.intOrZero(),
                        hasErrorHeader(response)
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions from reading or casting the body are logged and returned as failures, the
            // same way the outer catch handles request errors.
            logger.logHttpException(e)
            Result.failure(e)
        }
    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }
}
