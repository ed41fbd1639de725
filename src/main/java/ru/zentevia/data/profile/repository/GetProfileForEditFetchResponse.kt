/*
 * Fetches the editable profile through a call that takes no arguments and reduces the reply to a
 * Result. invoke catches and logs any exception from the call; otherwise mapResponse checks
 * status, body type and errorCode. Only the profileProperties part of a successful body reaches
 * ProfileMapper.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.data.profile.mapper.ProfileMapper
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.GetProfileForEditResponse

import unnamed.AppUtils
import unnamed.AppUtils3

// Requests the profile for editing and maps its properties into a Result; failures of the request are logged.
class GetProfileForEditFetchResponse(private val logger: LoggerImpl, private val repository: ProfileRepositoryImpl) : suspend (CoroutineScope) -> Result<Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        return try {
            val response = repository.profileService.getProfileForEdit()
            mapResponse(response)
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    fun mapResponse(response: Response<GetProfileForEditResponse>): Result<Any?> {
        val entity: EntityDefaultData? = response.body() as? EntityDefaultData
        // For example, HTTP 500 with any body fails here, and so does HTTP 200 whose errorCode is
        // nonzero.
        return if (response.isSuccessful && entity != null && entity.errorCode == 0) {
            val body: GetProfileForEditResponse? = response.body()
            // Only body.profileProperties is mapped, and every other field of the reply is
            // dropped.
            if ((body == null)) Result.failure(Throwable()) else Result.success(ProfileMapper.mapProfileForEditData(body.profileProperties))
        } else {
            val errorMessage = if ((entity == null)) "" else entity.errorMessage ?: ""
            val errorCode = AppUtils3.intOrZero(if ((entity == null)) null else entity.errorCode)
            // The header check covers failures where the body carries no error details, such as an
            // HTTP error without an EntityDefaultData body.
            val hasServerError = AppUtils.hasErrorHeader(response)
            Result.failure(AppException(errorMessage, errorCode, hasServerError))
        }
    }
}
