/*
 * Looks up which user owns a given object id and returns that id as a Result<Long>. Success needs
 * a successful HTTP status, an EntityDefaultData body and error code 0; otherwise the body's
 * message and code plus the error-header flag form an AppException, and caught exceptions are
 * logged and returned as failures.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Loads the id of the user owning [objectId]; API errors become [AppException],
 * thrown exceptions are logged and returned as failures.
 */
internal class GetUserDataByObjectIdFetchResponseLambda(
    private val logger: Logger,
    private val repository: ItemRepositoryImpl,
    private val objectId: Long
) {
    suspend operator fun invoke(): Result<Long> {
        return try {
            val response = repository.itemsApi.getUserDataByObjectId(objectId)
            val body = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                val resultBody = response.body() ?: return Result.failure(Throwable())
                val data = resultBody.data
                // Only userId is read from the data; nothing else in the response reaches the
                // caller.
                Result.success(data.userId)
            } else {
                val errorMsg = body?.errorMessage ?: ""
                val errCode = body?.errorCode.intOrZero()
                val hasErrHeader = response.hasErrorHeader
                Result.failure(AppException(errorMsg, errCode, hasErrHeader))
            }
        } catch (ex: Exception) {
            logger.logHttpException(ex)
            Result.failure(ex)
        }
    }
}
