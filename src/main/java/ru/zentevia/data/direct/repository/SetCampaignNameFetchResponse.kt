/*
 * Sends a campaign rename through repository.api and wraps the reply in a Result. On success the
 * Result holds the request status mapped by the repository mapper. On an API error it holds an
 * AppException built from the body's error fields. If a call throws, it holds the exception, after
 * it is logged through the receiver.
 */
package ru.zentevia.data.direct.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.networking.entities.advertising.RequestStatusResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend inline fun Logger.setCampaignNameFetchResponse(
    repository: DirectRepositoryImpl,
    campaignId: Int,
    campaignName: String
): Result<Any> {
    try {
        val response = repository.api.setCampaignName(campaignId, campaignName)
        val data = response.body() as? EntityDefaultData

        // Success needs three things: an HTTP 2xx reply, a body that casts to EntityDefaultData,
        // and errorCode 0. For example, a 200 reply with errorCode 3 goes to the AppException
        // branch.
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
        return Result.failure(ex)
    }
}
