/*
 * Activates the loyalty program through the remote API and wraps the outcome in a Result. Success
 * needs both an HTTP success and error code 0 in the body. Server-side errors become an
 * AppException, and thrown exceptions are logged and returned.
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

suspend fun fetchActivateProgramLoyalty(
    remoteApi: SafePurchaseApi,
    logger: Logger,
    mapper: SafePurchaseMapper
): Result<ActivateSavePurchaseDataEntity> {
    return try {
        val response = remoteApi.activateProgramLoyalty()
        // A body that is not EntityDefaultData casts to null, which fails the errorCode == 0 check
        // and takes the error branch.
        val data = response.body() as? EntityDefaultData?
        if (response.isSuccessful.and(data?.errorCode == 0)) {
            response.body()?.let { responseBody ->
                Result.success(
                    responseBody.data.run { SafePurchaseMapper.toActivateSavePurchaseDataEntity(this) }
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
        // Any exception from the call or the mapping is logged, then passed back unchanged as the
        // failure.
        logger.logHttpException(exception)
        Result.failure(exception)
    }
}
