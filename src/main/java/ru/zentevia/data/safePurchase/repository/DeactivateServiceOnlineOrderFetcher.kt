/*
 * Asks the remote API to deactivate the online service order and turns the reply into a Result.
 * Success needs both a successful HTTP status and a body that is EntityDefaultData with error code
 * 0; the body's data part is then mapped by SafePurchaseMapper, and every other reply becomes an
 * AppException.
 */
package ru.zentevia.data.safePurchase.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal class DeactivateServiceOnlineOrderFetcher(
    private val logger: Logger,
    private val repository: SafePurchaseRepositoryImpl,
) {

    suspend operator fun invoke(): Result<Any?> {
        return try {
            val response = repository.remoteApi.deactivateServiceOnlineOrder()
            val data = response.body() as? EntityDefaultData
            val hasBodyError = data == null || data.getErrorCode() != 0
            if (response.isSuccessful && !hasBodyError) {
                val body = response.body() ?: return Result.failure(Throwable())
                val dataEntity = SafePurchaseMapper.toActivateSavePurchaseDataEntity(body.data)
                Result.success(dataEntity)
            } else {
                // The AppException keeps the body's message and error code when a body exists,
                // plus whether hasErrorHeader finds the error header on the response.
                return Result.failure(
                    AppException(
                        message = data?.getErrorMessage().orEmpty(),
                        errorCode = data?.getErrorCode().intOrZero(),
                        customError = hasErrorHeader(response)
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            Result.failure(e)
        }
    }

}
