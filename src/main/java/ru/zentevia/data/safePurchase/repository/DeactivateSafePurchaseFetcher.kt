/*
 * Asks the remote API to deactivate one safe purchase by id and turns the reply into a Result. A
 * reply succeeds only when the HTTP status is successful and the body, read as EntityDefaultData,
 * carries error code 0; its data part is then mapped by SafePurchaseMapper.
 */
package ru.zentevia.data.safePurchase.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal class DeactivateSafePurchaseFetcher(
    private val logger: Logger,
    private val repository: SafePurchaseRepositoryImpl,
    private val purchaseId: Int,
) {

    suspend operator fun invoke(): Result<Any?> {
        return try {
            val response = repository.remoteApi.deactivateSafePurchase(purchaseId)
            val data = response.body() as? EntityDefaultData
            // A missing or differently typed body counts as an error; e.g. HTTP 200 with error
            // code 3 takes the failure branch and fails with errorCode 3.
            val hasBodyError = data == null || data.getErrorCode() != 0
            if (response.isSuccessful && !hasBodyError) {
                val body = response.body() ?: return Result.failure(Throwable())
                val dataEntity = SafePurchaseMapper.toActivateSavePurchaseDataEntity(body.data)
                Result.success(dataEntity)
            } else {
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
            // Exceptions from the call or the mapping are logged and returned as a failure instead
            // of being thrown to the caller.
            Result.failure(e)
        }
    }

}
