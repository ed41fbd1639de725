/*
 * Requests one campaign's info through the repository's api and accepts it only when both the HTTP
 * status and the body's own error code report success. A good body's data is converted by the
 * repository's mapper. Every outcome, including a thrown exception, comes back as a Result instead
 * of propagating.
 */
package ru.zentevia.data.direct.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.direct.contracts.GetCampaignInfoResponse
import ru.zentevia.core.logger.Logger

internal class GetCampaignInfoFetch(
    private val logger: Logger,
    private val repository: DirectRepositoryImpl,
    private val campaignId: Int,
) {
    suspend fun fetch(): Result<CampaignInfo> = try {
        val response: Response<GetCampaignInfoResponse?> = repository.api.getCampaignInfo(campaignId)
        val rawBody = response.body()
        // Check found Data Root error first
        val baseBody: EntityDefaultData? = rawBody as? EntityDefaultData
        // Both checks must pass. An HTTP 200 whose body carries errorCode 5 fails. A body that is
        // not an EntityDefaultData casts to null, and its null errorCode never equals 0.
        val isSuccess = response.raw().isSuccessful && baseBody?.errorCode == 0

        if (isSuccess) { // Success response
            if (rawBody != null) Result.success(value = repository.mapper.mapCampaignInfo(rawBody.data))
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
        logger.logHttpException(e)
        Result.failure(e)
    }
}
