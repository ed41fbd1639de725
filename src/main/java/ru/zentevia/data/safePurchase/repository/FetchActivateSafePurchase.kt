/*
 * Activates safe purchase for the given masterId and reports the outcome as a Result, in the same
 * shape as fetchActivateProgramLoyalty. On success the body's data is mapped with
 * SafePurchaseMapper; otherwise an AppException or the caught exception is returned.
 */
package ru.zentevia.data.safePurchase.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper
import ru.zentevia.domain.entity.safePurchase.ActivateSavePurchaseDataEntity

import ru.zentevia.core.logger.Logger
import unnamed.SafePurchaseApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

suspend fun fetchActivateSafePurchase(
    remoteApi: SafePurchaseApi,
    logger: Logger,
    mapper: SafePurchaseMapper,
    masterId: Int
): Result<ActivateSavePurchaseDataEntity> {
    return try {
        val response = remoteApi.activateSafePurchase(masterId)
        val data = response.body() as? EntityDefaultData?
        if (response.isSuccessful.and(data?.errorCode == 0)) {
            response.body()?.let { responseBody ->
                Result.success(
                    responseBody.data.run { SafePurchaseMapper.toActivateSavePurchaseDataEntity(this) }
                )
            } ?: run {
                // When the body is null, the failure is a bare Throwable with no message or code.
                Result.failure(Throwable())
            }
        } else {
            // The message defaults to an empty string when no EntityDefaultData was read, and
            // customError comes from the response's error header.
            Result.failure(
                AppException(
                    message = data?.errorMessage ?: "",
                    errorCode = data?.errorCode.intOrZero(),
                    customError = response.hasErrorHeader()
                )
            )
        }
    } catch (exception: Exception) {
        logger.logHttpException(exception)
        Result.failure(exception)
    }
}
