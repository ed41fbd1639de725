/*
 * Fetches one page of the user's own drafts from the profile service, passing offset as start
 * together with limit. The whole response goes through the repository's mapper into a Result. The
 * status and error-code checks are the same as in the other profile fetches: a non-zero or missing
 * error code becomes an AppException.
 */
package ru.zentevia.data.profile.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.OwnShopDraftsResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun ProfileRepositoryImpl.fetchOwnDrafts(
    logger: Logger,
    offset: Int,
    limit: Int,
) =
    try {
        // The progress argument is fixed at 5 for every call, so only offset and limit change from
        // one page to the next.
        val response = profileService.getOwnDrafts(start = offset, limit = limit, progress = 5)

        val data = response.body() as? EntityDefaultData

        if (response.isSuccessful && data?.errorCode == 0) {
            if (response.body() != null) {
                val remoteData = response.body() as OwnShopDraftsResponse
                Result.success(mapper.change(response = remoteData))
            } else {
                Result.failure(Throwable())
            }
        } else {
            Result.failure(AppException(
                message = data?.errorMessage.orEmpty(),
                errorCode = data?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            ))
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        Result.failure(e)
    }
