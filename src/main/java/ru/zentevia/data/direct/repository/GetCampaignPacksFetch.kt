/*
 * Fetches the available campaign packs through the repository's api and accepts them only when the
 * HTTP status and the body's errorCode both indicate success. The repository's mapper converts the
 * body's data into CampaignPacks. Error bodies become AppException, and any thrown exception is
 * logged and returned as a failure.
 */
package ru.zentevia.data.direct.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.networking.entities.advertising.GetCampaignPacksResponse
import ru.zentevia.core.logger.Logger

internal class GetCampaignPacksFetch(
    private val logger: Logger,
    private val repository: DirectRepositoryImpl,
) {
    suspend fun fetch(): Result<CampaignPacks> = try {
        val response: Response<GetCampaignPacksResponse?> = repository.api.getCampaignPacks()
        val rawBody = response.body()
        // Check found Data Root error first
        val baseBody: EntityDefaultData? = rawBody as? EntityDefaultData
        // raw() is the OkHttp response, whose isSuccessful covers codes 200 to 299. A 204 with no
        // body still fails, because a null body has a null errorCode.
        val isSuccess = response.raw().isSuccessful && baseBody?.errorCode == 0

        if (isSuccess) { // Success response
            if (rawBody != null) Result.success(value = repository.mapper.mapCampaignPacks(rawBody.data))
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
