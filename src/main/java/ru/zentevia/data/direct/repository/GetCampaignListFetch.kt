/*
 * Fetches the list of campaigns through the repository's api with no arguments, and treats a
 * response as good only when the HTTP status succeeds and the body's errorCode is 0. The
 * repository's mapper turns the body's data into the list. Failures are wrapped in a Result rather
 * than thrown.
 */
package ru.zentevia.data.direct.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.direct.contracts.GetCampaignListResponse
import ru.zentevia.core.logger.Logger

internal class GetCampaignListFetch(
    private val logger: Logger,
    private val repository: DirectRepositoryImpl,
) {
    suspend fun fetch(): Result<List<CampaignInfo>> = try {
        val response: Response<GetCampaignListResponse?> = repository.api.getCampaignList()
        val rawBody = response.body()
        // Check found Data Root error first
        val baseBody: EntityDefaultData? = rawBody as? EntityDefaultData
        val isSuccess = response.raw().isSuccessful && baseBody?.errorCode == 0

        if (isSuccess) { // Success response
            if (rawBody != null) Result.success(value = repository.mapper.mapCampaignList(rawBody.data))
            else Result.failure(Throwable())
        } else {
            Result.failure(
                AppException(
                    baseBody?.errorMessage ?: "",
                    baseBody?.errorCode.intOrZero(),
                    response.hasErrorHeader()
                )
            )
        }
    } catch (e: Exception) {
        // Any exception from the call, the body handling or the mapping is logged and returned as
        // the failure itself, so callers must inspect the Result.
        logger.logHttpException(e)
        Result.failure(e)
    }
}
