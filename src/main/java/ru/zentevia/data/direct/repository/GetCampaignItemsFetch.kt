/*
 * Requests the items of one campaign through the repository's api, passing the filter through
 * unchanged even when it is null. A 2xx status with body errorCode 0 is mapped by the repository's
 * mapper into CampaignItems. Any other response becomes an AppException, and any thrown exception
 * is logged and returned.
 */
package ru.zentevia.data.direct.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.direct.contracts.GetCampaignItemsResponse
import ru.zentevia.core.logger.Logger

internal class GetCampaignItemsFetch(
    private val logger: Logger,
    private val repository: DirectRepositoryImpl,
    private val campaignId: Int,
    private val filter: String?,
) {
    suspend fun fetch(): Result<CampaignItems> = try {
        val response: Response<GetCampaignItemsResponse?> = repository.api.getCampaignItems(campaignId, filter)
        val rawBody = response.body()
        // Check found Data Root error first
        val baseBody: EntityDefaultData? = rawBody as? EntityDefaultData
        val isSuccess = response.raw().isSuccessful && baseBody?.errorCode == 0

        if (isSuccess) { // Success response
            if (rawBody != null) Result.success(value = repository.mapper.mapCampaignItems(rawBody.data))
            else Result.failure(Throwable())
        } else {
            // The message and code come from the body when one exists. A failed response with no
            // body gives an empty message and a code passed through intOrZero.
            Result.failure(
                AppException(
                    baseBody?.errorMessage ?: "",
                    baseBody?.errorCode.intOrZero(),
                    response.hasErrorHeader()
                )
            )
        }
    } catch (e: Exception) {
        logger.logHttpException(e)
        Result.failure(e)
    }
}
