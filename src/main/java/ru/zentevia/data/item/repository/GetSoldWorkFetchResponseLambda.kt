/*
 * Fetches one object's sold work by id, optionally forcing a refresh, and wraps the outcome in a
 * Result. The HTTP status, the presence of an EntityDefaultData body and an error code of 0 must
 * all hold for success; otherwise the server's error fields become an AppException, and any caught
 * exception is logged and returned as the failure.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.item.contracts.GetSoldWorkResponse
import ru.zentevia.domain.entity.item.EntitySoldWorkData
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Loads the sold work for [objectId] and maps a successful response; API errors become
 * [AppException], thrown exceptions are logged and returned as failures.
 */
internal class GetSoldWorkFetchResponseLambda(
    private val logger: Logger,
    private val repository: ItemRepositoryImpl,
    private val objectId: Long,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(): Result<EntitySoldWorkData> {
        return try {
            val response = repository.itemsApi.getItem(objectId, forceRefresh)
            val body = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                val resultBody = response.body() ?: return Result.failure(Throwable())
                // The body is cast to GetSoldWorkResponse to reach its data; if it is another
                // type, the ClassCastException is caught below, logged and returned.
                val data = (resultBody as GetSoldWorkResponse).data
                Result.success(repository.mapper.mapSoldWork(data))
            } else {
                val errorMsg = body?.errorMessage ?: ""
                val errCode = intOrZero(body?.errorCode)
                val hasErrHeader = response.hasErrorHeader
                Result.failure(AppException(errorMsg, errCode, hasErrHeader))
            }
        } catch (ex: Exception) {
            logger.logHttpException(ex)
            Result.failure(ex)
        }
    }
}
