/*
 * Turns one profile request into a Result by running the call in invoke and checking the Response
 * in mapResponse. A thrown exception is logged and returned as the failure without any mapping. On
 * success the body is converted by ProfileMapper.mapProfileData; any other outcome becomes an
 * AppException.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.data.profile.mapper.ProfileMapper
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.GetProfileResponse

import unnamed.AppUtils
import unnamed.AppUtils3

// Requests the profile and maps the response into a Result; failures of the request are logged.
class GetProfileFetchResponse(
    private val logger: LoggerImpl,
    private val repository: ProfileRepositoryImpl,
    private val qParam: Long?,
    private val lParam: String?,
    private val profileId: Long?,
) : suspend (CoroutineScope) -> Result<Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        return try {
            // qParam, lParam and profileId may each be null and are passed as given, so the
            // service decides what a missing value means.
            val response = repository.profileService.getProfile(qParam, lParam, profileId)
            mapResponse(response)
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    fun mapResponse(response: Response<GetProfileResponse>): Result<Any?> {
        val entity: EntityDefaultData? = response.body() as? EntityDefaultData
        // If the body is not an EntityDefaultData, the safe cast leaves entity null, so even an
        // HTTP 200 reply ends in failure.
        return if (response.isSuccessful && entity != null && entity.errorCode == 0) {
            val body: GetProfileResponse? = response.body()
            if ((body == null)) Result.failure(Throwable()) else Result.success(ProfileMapper.mapProfileData(body))
        } else {
            val errorMessage = if ((entity == null)) "" else entity.errorMessage ?: ""
            // When entity is null, the message becomes "" and null is handed to
            // AppUtils3.intOrZero, which supplies the error code.
            val errorCode = AppUtils3.intOrZero(if ((entity == null)) null else entity.errorCode)
            val hasServerError = AppUtils.hasErrorHeader(response)
            Result.failure(AppException(errorMessage, errorCode, hasServerError))
        }
    }
}
