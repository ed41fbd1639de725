/*
 * Asks the server, with no arguments, to deactivate the loyalty program, and returns the outcome
 * as a Result. It takes the same path as the activation call: success needs an HTTP success plus
 * an EntityDefaultData body with error code 0. The body is then read as an
 * ActivateSavePurchaseResponse and mapped by toActivateSavePurchaseDataEntity. Other replies
 * become an AppException, and thrown exceptions are logged and returned as failures.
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

// Calls the loyalty program deactivation endpoint and turns the response into a Result.
private class DeactivateProgramLoyaltyInlined(
    private val logger: Logger,
    private val repository: SafePurchaseRepositoryImpl,
) {
    suspend fun run(): Result<Any?> {
        return try {
            val response = repository.remoteApi
                .deactivateProgramLoyalty()

            val body = response.body() as? EntityDefaultData

            if (response.isSuccessful && body?.getErrorCode() == 0) {
                val data = response.body()
                if (data != null) {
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
                // A body that is missing or is not an EntityDefaultData arrives here as null, so
                // the message and code come from orEmpty and orZero applied to null.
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
