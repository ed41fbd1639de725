/*
 * Fetches the section list from the repository's items API and turns the HTTP response into a
 * Result, so exceptions are returned rather than thrown. Success needs all three checks on the
 * response; any other outcome becomes an AppException carrying the server's message, code and
 * error-header flag, while caught exceptions are logged first.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.data.item.mapper.ItemMapper
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.domain.entity.item.GetSectionsDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Loads the sections and maps a successful response; API errors become [AppException],
 * thrown exceptions are logged and returned as failures.
 */
internal class GetSectionsFetchResponseLambda(
    private val logger: Logger,
    private val repository: ItemRepositoryImpl
) {
    suspend operator fun invoke(): Result<List<GetSectionsDataEntity>> {
        return try {
            val response = repository.itemsApi.getSections()
            // The safe cast yields null when there is no body or it is not an EntityDefaultData,
            // which sends the call to the error branch.
            val body = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                val resultBody = response.body() ?: return Result.failure(Throwable())
                val data = resultBody.data
                Result.success(ItemMapper.mapSections(data))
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
