/*
 * Disconnects a delivery service by id through the remote API and returns the outcome as a Result
 * instead of throwing; an exception thrown by the call is logged and returned as a failure.
 */
package ru.zentevia.data.safePurchase.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.domain.entity.safePurchase.SwitchDeliveryServiceDataEntity

import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orZero

// A successful body with a zero error code is mapped; otherwise the server error becomes an AppException.
suspend fun SafePurchaseRepositoryImpl.disconnectDeliveryServiceFetch(
    logger: Logger,
    deliveryServiceId: Int,
): Result<SwitchDeliveryServiceDataEntity> = try {
    val response = remoteApi.disconnectDeliveryService(deliveryServiceId)
    // A null body fails this check, so it reaches the else branch with an empty message and code
    // 0.
    if (response.isSuccessful && response.body()?.errorCode == 0) {
        response.body()?.let { body ->
            val data = body.data
            Result.success(SwitchDeliveryServiceDataEntity(data.result, data.showModal, data.showCreateTemplateWindow))
        } ?: Result.failure(Throwable())
    } else {
        Result.failure(AppException(
            message = response.body()?.errorMessage.orEmpty(),
            errorCode = response.body()?.errorCode.orZero(),
            customError = response.hasErrorHeader()))
    }
} catch (exception: Exception) {
    logger.logHttpException(exception)
    Result.failure(exception)
}
