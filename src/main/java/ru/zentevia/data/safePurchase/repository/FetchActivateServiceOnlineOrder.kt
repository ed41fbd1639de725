/*
 * Activates online ordering of a service and returns an ActivateProgramLoyaltyDataEntity built
 * directly from the result and needPhone fields of the response data. Success requires both an
 * HTTP success and error code 0. Otherwise the failure is an AppException, or the caught exception
 * if the call throws.
 */
package ru.zentevia.data.safePurchase.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper
import ru.zentevia.domain.entity.safePurchase.ActivateProgramLoyaltyDataEntity

import ru.zentevia.core.logger.Logger
import unnamed.SafePurchaseApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

suspend fun fetchActivateServiceOnlineOrder(
    remoteApi: SafePurchaseApi,
    logger: Logger,
    mapper: SafePurchaseMapper
): Result<ActivateProgramLoyaltyDataEntity> {
    return try {
        val response = remoteApi.activateServiceOnlineOrder()
        // The nullable safe cast keeps an unexpected body type from throwing; such a body becomes
        // null and is treated as an error.
        val data = response.body() as? EntityDefaultData?
        if (response.isSuccessful.and(data?.errorCode == 0)) {
            response.body()?.let { responseBody ->
                Result.success(
                    responseBody.data.let { dataResponse ->
                        ActivateProgramLoyaltyDataEntity(dataResponse.result, dataResponse.needPhone)
                    }
                )
            } ?: run {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(
                AppException(
                    message = data?.errorMessage ?: "",
                    errorCode = data?.errorCode.intOrZero(),
                    customError = response.hasErrorHeader()
                )
            )
        }
    } catch (exception: Exception) {
        // Logging happens before returning, so thrown failures are recorded even though the caller
        // only sees the Result.
        logger.logHttpException(exception)
        Result.failure(exception)
    }
}
