/*
 * Posts item ids and item data for one campaign through repository.api and returns a Result. On
 * success, its value is the request status produced by the repository mapper.
 */
package ru.zentevia.data.direct.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.networking.entities.advertising.RequestStatusResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend inline fun Logger.setItemsForCampaignFetchResponse(
    repository: DirectRepositoryImpl,
    campaignId: Int,
    itemIds: String,
    itemData: String
): Result<Any> {
    try {
        val response = repository.api.setItemsForCampaign(campaignId, itemIds, itemData)
        val data = response.body() as? EntityDefaultData

        return if (response.isSuccessful && data != null && data.errorCode == 0) {
            val body = response.body()
            if (body != null) {
                // The body is read again and cast to RequestStatusResponse so its data can be
                // mapped. If that cast fails, it throws inside the try and ends as a logged
                // failure.
                with(repository.mapper) { Result.success((body as RequestStatusResponse).data.mapRequestStatus()) }
            } else {
                Result.failure(Throwable())
            }
        } else {
            // If the body is missing or is not EntityDefaultData, the message is empty. The
            // hasErrorHeader check on the response sets customError.
            Result.failure(AppException(
                message = data?.errorMessage.orEmpty(),
                errorCode = data?.errorCode.intOrZero(),
                customError = response.hasErrorHeader()
            ))
        }
    } catch (ex: Exception) {
        (this as LoggerImpl).logHttpException(ex)
        return Result.failure(ex)
    }
}
