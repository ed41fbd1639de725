/*
 * Asks the remote API to disconnect all delivery services and wraps the outcome in a Result. A
 * reply counts only when the HTTP status is successful and the EntityDefaultData body has error
 * code 0; its data part then supplies the two flags of DisconnectAllDeliveryDataEntity, while
 * failed replies become an AppException and thrown exceptions are logged and returned.
 */
package ru.zentevia.data.safePurchase.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.domain.entity.safePurchase.DisconnectAllDeliveryDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

class DisconnectAllDeliveryFetcher(
   private val logger: Logger,
   private val repository: SafePurchaseRepositoryImpl
) {

    suspend operator fun invoke(): Result<DisconnectAllDeliveryDataEntity?> {
        return try {
            val response = repository.remoteApi.disconnectAllDeliveryServices()
            val data = response.body() as? EntityDefaultData
            val hasBodyError = data == null || data.getErrorCode() != 0
            if (response.isSuccessful && !hasBodyError) {
                val body = response.body() ?: return Result.failure(Throwable())
                // This data shadows the outer one: it is the body's payload, whose success and
                // showCreateTemplateWindow values are copied into the entity.
                val data = body.getData()
                Result.success(
                    DisconnectAllDeliveryDataEntity(
                        success = data.getSuccess(),
                        showCreateTemplateWindow = data.getShowCreateTemplateWindow()
                    )
                )
            } else {
                return Result.failure(
                    AppException(
                        message = data?.getErrorMessage().orEmpty(),
                        errorCode = intOrZero(data?.getErrorCode()),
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
