/*
 * Asks the API to connect a delivery service by type and key, and reduces the reply to
 * Result<Unit>. Success needs a successful HTTP status and an EntityDefaultData body with error
 * code 0. Nothing else in the body is read.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.connectDeliveryFetch(
        logger: Logger,
        deliveryType: String,
        deliveryKey: String
): Result<Unit> = try {
    val connect = apiService.callEndpointData(
            deliveryType, deliveryKey
    )
    // The body carries the API error code and message when it is an EntityDefaultData
    val defaultData = connect.body() as? EntityDefaultData
        if (connect.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
            connect.body()?.let {
                Result.success(Unit)
            } ?: Result.failure(Throwable())
        } else {
            // In this fetch the header argument comes from hasErrorHeader() on the response, not
            // from a header property.
            Result.failure(
                    AppException(
                            defaultData?.errorMessage ?: "",
                            defaultData?.errorCode.intOrZero(),
                            connect.hasErrorHeader()
                    )
            )
        }
    } catch (exception: Exception) {
        // Thrown exceptions are logged and turned into a failure.
        logger.logHttpException(exception)
        Result.failure(exception)
    }
