/*
 * Asks for safe purchase activation of one purchaseId through the repository's remoteApi, and
 * returns the outcome as a Result rather than throwing. A reply succeeds only when the HTTP call
 * succeeded and the body is an EntityDefaultData with error code 0. The body's getData() is then
 * passed to the repository mapper. Any other reply becomes an AppException built from the body's
 * message and code, and exceptions thrown on the way are logged and returned as failures.
 */
package ru.zentevia.data.safePurchase.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.safePurchase.contracts.ActivateSavePurchaseResponse
import ru.zentevia.core.logger.Logger
import unnamed.ex
import unnamed.orZero

// Calls the safe purchase activation endpoint and turns the response into a Result.
private class ConnectSafePurchaseInlined(
    private val logger: Logger,
    private val repository: SafePurchaseRepositoryImpl,
    private val purchaseId: Int,
) {

    suspend fun run(): Result<Any?> {
        return try {
            val response = repository.remoteApi
                .connectSafePurchase(purchaseId)

            val body = response.body() as? EntityDefaultData

            if (response.isSuccessful && body?.getErrorCode() == 0) {
                val data = response.body()
                if (data != null) {
                    // If the body is of another type, this cast throws ClassCastException, and the
                    // catch below turns that into a failure.
                    val response = data as ActivateSavePurchaseResponse
                    Result.success(
                        repository.mapper.toActivateSavePurchaseDataEntity(
                            response.getData()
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
