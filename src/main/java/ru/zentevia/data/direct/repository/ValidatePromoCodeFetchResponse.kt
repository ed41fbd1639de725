/*
 * Asks the API to validate a promo code for a campaign and reports the outcome as a Result. The
 * Result holds the mapped request status, an AppException built from the body's error fields, or
 * the caught exception.
 */
package ru.zentevia.data.direct.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.networking.entities.advertising.RequestStatusResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend inline fun Logger.validatePromoCodeFetchResponse(
    repository: DirectRepositoryImpl,
    campaignId: Int,
    promoCode: String
): Result<Any> {
    try {
        val response = repository.api.validatePromoCode(campaignId, promoCode)
        val data = response.body() as? EntityDefaultData

        return if (response.isSuccessful && data != null && data.errorCode == 0) {
            val body = response.body()
            if (body != null) {
                with(repository.mapper) { Result.success((body as RequestStatusResponse).data.mapRequestStatus()) }
            } else {
                Result.failure(Throwable())
            }
        } else {
            // For a 2xx reply with errorCode 7, the failure carries errorMessage (empty if null)
            // and errorCode 7 passed through intOrZero. It also carries the flag from
            // hasErrorHeader as customError.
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
