/*
 * Wraps one service call as a suspend function of a CoroutineScope that a caller runs to get a
 * Result. invoke makes the request and passes the Retrofit Response to mapResponse, which chooses
 * between success and failure. An exception from the call skips mapping and is logged, then
 * returned as the failure.
 */
package ru.zentevia.data.profile.repository

import ru.zentevia.data.profile.mapper.ProfileMapper
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.profile.contracts.GetShopResponse

import unnamed.AppUtils
import unnamed.AppUtils3

// Requests the own items and maps the response into a Result; failures of the request are logged.
class GetOwnItemsFetchResponse(private val logger: LoggerImpl, private val repository: ProfileRepositoryImpl, private val requestParams: Map<String, String>) : suspend (CoroutineScope) -> Result<Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        return try {
            // The first argument is the fixed value 1 on every call, and requestParams from the
            // constructor go on unchanged.
            val response = repository.profileService.getOwnItemsFiltered(1, requestParams)
            mapResponse(response)
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    fun mapResponse(response: Response<GetShopResponse>): Result<Any?> {
        val entity: EntityDefaultData? = response.body() as? EntityDefaultData
        // Success needs all three: an HTTP 2xx status, a body that is an EntityDefaultData, and
        // errorCode 0. For example, HTTP 200 with errorCode 7 takes the failure branch.
        return if (response.isSuccessful && entity != null && entity.errorCode == 0) {
            val body: GetShopResponse? = response.body()
            if ((body == null)) Result.failure(Throwable()) else Result.success(ProfileMapper.mapShop(body))
        } else {
            // With errorCode 7 and a null errorMessage, this branch builds AppException("", 7,
            // flag), where flag is read from the response headers.
            val errorMessage = if ((entity == null)) "" else entity.errorMessage ?: ""
            val errorCode = AppUtils3.intOrZero(if ((entity == null)) null else entity.errorCode)
            val hasServerError = AppUtils.hasErrorHeader(response)
            Result.failure(AppException(errorMessage, errorCode, hasServerError))
        }
    }
}
