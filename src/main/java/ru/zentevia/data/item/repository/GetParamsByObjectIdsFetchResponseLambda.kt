/*
 * Makes one getParamsByObjectIds request through repository.itemsApi and turns the reply into a
 * Result. It succeeds only when the HTTP status is successful and the body, read as
 * EntityDefaultData, has errorCode 0. The workInfoList is then mapped through ItemMapper. Other
 * replies become an AppException built from the body's error fields and the error header, and
 * thrown exceptions are logged and returned as a failure.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.data.item.mapper.ItemMapper
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.item.contracts.GetParamsByObjectIdsResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orDefault

internal class GetParamsByObjectIdsFetchResponseLambda(
    val logger: Logger,
    val repository: ItemRepositoryImpl,
    val objectIds: String
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        try {
            val responseParamsByObjectsIds: Response<GetParamsByObjectIdsResponse> =
                repository.itemsApi.getParamsByObjectIds(objectIds)
            // errorData is non-null only when the body exists and is an EntityDefaultData. A null
            // body or any other body type fails the check below and leaves the message and code
            // null.
            val errorData = responseParamsByObjectsIds.body() as? EntityDefaultData
            if (responseParamsByObjectsIds.isSuccessful && errorData != null && errorData!!.errorCode == 0) {
                val responseBody = responseParamsByObjectsIds.body()
                if (responseBody != null) {
                    // map keeps the order of workInfoList, so an empty list still gives a success
                    // with an empty list.
                    return Result.success(responseBody.workInfoList.map { ItemMapper.mapWorkInfo(it) })
                } else {
                    // This is a failure with a bare Throwable that carries no message.
                    return Result.failure<Any?>(Throwable())
                }
            } else {
                // For example, HTTP 200 with errorCode 5 and message "x" fails with
                // AppException("x", 5, header flag). A body with no error data gives an empty
                // message and a code that comes from orDefault() on null.
                val errorMessage = if (errorData != null) errorData!!.errorMessage else null
                val errorCode = if (errorData != null) errorData!!.errorCode else null
                val hasErrorHeader = responseParamsByObjectsIds.hasErrorHeader()
                return Result.failure<Any?>(
                    AppException(
                        errorMessage ?: "",
                        errorCode.orDefault(),
                        hasErrorHeader
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions from the call or body handling are logged and returned, not rethrown.
            logger.logHttpException(e)
            return Result.failure<Any?>(e)
        }
    }
}
