/*
 * Fetches personal recommendations and reports use of cached recommendation data over a network
 * API, turning each HTTP response into a Kotlin Result. Both methods run the call on the IO
 * dispatcher. A call counts as successful only when HTTP succeeds, the body is an
 * EntityDefaultData and its errorCode is 0. Otherwise the body's error fields and the response's
 * error header go into an AppException. Exceptions thrown during the call are logged and returned
 * as failures instead of propagating.
 */
package ru.zentevia.data.personalrecommendation.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.domain.entity.personalRecommendation.RecommendationDataEntity
import ru.zentevia.data.personalrecommendation.mapper.PersonalRecommendationMapper
import ru.zentevia.core.logger.Logger as Logger2Interface
import unnamed.PersonalRecommendationApi
import unnamed.PersonalRecommendationRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal class PersonalRecommendationRepositoryImpl(
    private val logger: Logger2Interface,
    private val mapper: PersonalRecommendationMapper,
    private val api: PersonalRecommendationApi,
) : PersonalRecommendationRepository {
    /**
     * Passes query and sort unchanged to the API and maps the body's recommendationData into the
     * domain entity on success.
     */
    override suspend fun getRemotePersonalRecommendation(query: String, sort: String): Result<RecommendationDataEntity> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getRecommendationData(query, sort)
                // The safe cast yields null for a missing body or one of another type, which sends
                // the response to the AppException branch.
                val responseData = response.body() as? EntityDefaultData
                if (response.isSuccessful && responseData != null && responseData.errorCode == 0) {
                    val result = response.body()
                    if (result != null) {
                        Result.success(PersonalRecommendationMapper.toRecommendationDataEntity(result.recommendationData))
                    } else {
                        // This failure carries a bare Throwable, with no message or error code,
                        // unlike the AppException branch.
                        Result.failure(Throwable())
                    }
                } else {
                    // A non-2xx response or a nonzero errorCode ends here, e.g. errorCode 5 with
                    // HTTP 200.
                    Result.failure(
                        AppException(
                            message = responseData?.errorMessage.orEmpty(),
                            errorCode = responseData?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader(),
                        )
                    )
                }
            } catch (throwable: Exception) {
                logger.logHttpException(throwable)
                Result.failure(throwable)
            }
        }

    /**
     * Only the outcome matters here: on success the body is checked but its contents are discarded
     * and Unit is returned.
     */
    override suspend fun sendCachedRecommendationData(key: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.sendTrackingForCachedData(key)
                val responseData = response.body() as? EntityDefaultData
                if (response.isSuccessful && responseData != null && responseData.errorCode == 0) {
                    val result = response.body()
                    if (result != null) {
                        Result.success(Unit)
                    } else {
                        Result.failure(Throwable())
                    }
                } else {
                    Result.failure(
                        AppException(
                            message = responseData?.errorMessage.orEmpty(),
                            errorCode = responseData?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader(),
                        )
                    )
                }
            } catch (throwable: Exception) {
                logger.logHttpException(throwable)
                Result.failure(throwable)
            }
        }
}
