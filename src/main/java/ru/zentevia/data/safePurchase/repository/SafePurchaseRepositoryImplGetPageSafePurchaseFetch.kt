/*
 * Loads the safe purchase page from the remote API and maps its data through the repository
 * mapper, so the Result type follows the mapper's return type. Exceptions thrown by the call are
 * logged and returned as failures.
 */
package ru.zentevia.data.safePurchase.repository

import ru.zentevia.common.model.AppException

import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orZero

// A successful body with a zero error code is mapped; otherwise the server error becomes an AppException.
suspend fun SafePurchaseRepositoryImpl.getPageSafePurchaseFetch(
    logger: Logger,
) = try {
    val response = remoteApi.getPageSafePurchase()
    // With no body, the AppException gets an empty message and code 0.
    if (response.isSuccessful && response.body()?.errorCode == 0) {
        response.body()?.let {
            Result.success(mapper.toGetPageSafePurchaseDataEntities(it.data))
        } ?: Result.failure(Throwable())
    } else {
        Result.failure(
            AppException(
                message = response.body()?.errorMessage.orEmpty(),
                errorCode = response.body()?.errorCode.orZero(),
                customError = response.hasErrorHeader()
            )
        )
    }
} catch (e: Exception) {
    logger.logHttpException(e)
    Result.failure(e)
}
