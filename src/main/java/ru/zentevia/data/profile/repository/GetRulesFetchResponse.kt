/*
 * Runs the rules request for one rType and returns a typed Result<GetRulesEntity> instead of
 * Result<Any?>. invoke catches and logs exceptions through the Logger interface; otherwise
 * mapResponse decides the outcome. Its error path uses the top-level functions hasErrorHeader and
 * intOrZero instead of utility objects.
 */
package ru.zentevia.data.profile.repository

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import ru.zentevia.data.profile.contracts.GetRulesResponse
import ru.zentevia.data.profile.mapper.ProfileMapper
import ru.zentevia.domain.entity.profile.GetRulesEntity

import unnamed.hasErrorHeader
import unnamed.intOrZero

// Requests the rules of the given type and maps the response into a Result; failures of the request are logged.
class GetRulesFetchResponse(
    private val logger: Logger,
    private val repository: ProfileRepositoryImpl,
    private val rType: Long,
) : suspend (CoroutineScope) -> Result<GetRulesEntity> {

    override suspend fun invoke(scope: CoroutineScope): Result<GetRulesEntity> {
        return try {
            // rType from the constructor is sent unchanged, so each instance always asks for the
            // same rules type.
            val response = repository.profileService.getRules(rType)
            mapResponse(response)
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    fun mapResponse(response: Response<GetRulesResponse>): Result<GetRulesEntity> {
        val entity: EntityDefaultData? = response.body() as? EntityDefaultData
        // Given HTTP 200 and errorCode 0, the body goes to ProfileMapper.mapRules; a nonzero code,
        // a non-2xx status or a body that is not an EntityDefaultData goes to AppException.
        return if (response.isSuccessful && entity != null && entity.errorCode == 0) {
            val body: GetRulesResponse? = response.body()
            if ((body == null)) Result.failure(Throwable()) else Result.success(ProfileMapper.mapRules(body))
        } else {
            val errorMessage = if ((entity == null)) "" else entity.errorMessage ?: ""
            // intOrZero is called as an extension on the nullable code, so a null entity passes
            // null to it.
            val errorCode = (if ((entity == null)) null else entity.errorCode).intOrZero()
            val hasServerError = hasErrorHeader(response)
            Result.failure(AppException(errorMessage, errorCode, hasServerError))
        }
    }
}
