/*
 * Sends a discard for one swiping card by its id, and returns the server's Boolean answer inside a
 * Result.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.header
import unnamed.intOrZero

internal suspend fun CommonRepositoryImpl.discardSwipingCardFetch(
        logger: LoggerImpl,
        cardId: Long
): Result<Boolean> = try {
    val swipeItem = apiService.swipeItem(cardId)
    // The body carries the API error code and message when it is an EntityDefaultData
    val defaultData = swipeItem.body() as? EntityDefaultData
        // Success requires HTTP success, an EntityDefaultData body and error code 0. The Boolean
        // is then read from body.data.result.
        if (swipeItem.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
            swipeItem.body()?.let { body ->
                Result.success(body.data.result)
            } ?: Result.failure(Throwable())
        } else {
            // Any other reply becomes an AppException, including one whose body is missing or of
            // another type. It carries the body's message and code when they exist.
            Result.failure(
                    AppException(
                            defaultData?.errorMessage ?: "",
                            defaultData?.errorCode.intOrZero(),
                            swipeItem.header
                    )
            )
        }
    } catch (exception: Exception) {
        logger.logHttpException(exception)
        Result.failure(exception)
    }
