/*
 * Changes a campaign's status code through repository.api and turns the response into a Result,
 * which holds the mapped request status on success.
 */
package ru.zentevia.data.direct.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.networking.entities.advertising.RequestStatusResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend inline fun Logger.updateStatusCampaignFetchResponse(
    repository: DirectRepositoryImpl,
    campaignId: Int,
    status: Int,
): Result<Any> {
    try {
        val response = repository.api.updateStatusCampaign(campaignId, status)
        val data = response.body() as? EntityDefaultData

        // The safe cast makes data null when the body is of another type, so even a 2xx reply is
        // sent to the AppException branch.
        return if (response.isSuccessful && data != null && data.errorCode == 0) {
            val body = response.body()
            if (body != null) {
                with(repository.mapper) { Result.success((body as RequestStatusResponse).data.mapRequestStatus()) }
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
    } catch (ex: Exception) {
        (this as LoggerImpl).logHttpException(ex)
        // Exceptions from the call or from parsing are logged through the receiver, cast to
        // LoggerImpl. They are returned as the failure instead of being rethrown.
        return Result.failure(ex)
    }
}
