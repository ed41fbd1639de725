/*
 * Sends one delivery-service switch request through the repository's remoteApi with the five
 * constructor values, and returns the outcome as a Result instead of throwing. A reply counts as a
 * success only when the HTTP call succeeded and the body is an EntityDefaultData that reports
 * error code 0. In that case, the nested data fields are copied into a
 * SwitchDeliveryServiceDataEntity. Any other reply becomes an AppException, and exceptions thrown
 * along the way are logged and returned as failures.
 */
package ru.zentevia.data.safePurchase.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.safePurchase.contracts.SwitchDeliveryServiceResponse
import ru.zentevia.domain.entity.safePurchase.SwitchDeliveryServiceDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.ex
import unnamed.orZero

// Calls the delivery service switch endpoint and turns the response into a Result.
private class ConnectDeliveryServiceInlined(
    private val logger: Logger,
    private val repository: SafePurchaseRepositoryImpl,
    private val serviceId: Int,
    private val deliveryCode: String,
    private val regionCode: String,
    private val sessionKey: String,
    private val token: String,
) {

    suspend fun run(): Result<SwitchDeliveryServiceDataEntity> {
        return try {
            val response = repository.remoteApi
                .connectDeliveryService(
                    serviceId,
                    deliveryCode,
                    regionCode,
                    sessionKey,
                    token
                )

            val body = response.body() as? EntityDefaultData

            // The safe cast gives null when the body is missing or of another type, which makes
            // this check false. For example, HTTP 200 with error code 7 goes to the AppException
            // branch and carries code 7.
            if (response.isSuccessful && body?.getErrorCode() == 0) {
                val data = response.body()
                if (data != null) {
                    // This name shadows the HTTP response, so the response.data reads below use
                    // the parsed body.
                    val response = data as SwitchDeliveryServiceResponse
                    Result.success(
                        SwitchDeliveryServiceDataEntity(
                            result = response.data.result,
                            showModal = response.data.showModal,
                            showCreateTemplateWindow = response.data.showCreateTemplateWindow
                        )
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        body?.getErrorMessage().orEmpty(),
                        body?.getErrorCode().orZero(),
                        response.ex()
                    )
                )
            }
        } catch (ex: Exception) {
            (logger as LoggerImpl).logHttpException(ex)
            Result.failure(ex)
        }
    }
}
