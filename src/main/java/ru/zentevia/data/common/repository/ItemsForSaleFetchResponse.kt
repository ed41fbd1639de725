/*
 * Requests the list of items for sale by passing the constructor's params map to
 * apiService.getItemsForSale, then turns the reply into a Result through
 * CommonMapper.toFindItemsDataEntity. The same params are reused on every call, and each call
 * sends a fresh request.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.common.contracts.GetItemsForSaleResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Запрос списка работ для покупки
 * */
class ItemsForSaleFetchResponse(
    private val logger: Logger,
    private val repository: CommonRepositoryImpl,
    private val params: Map<String, String>
) {

    suspend fun fetch(): Result<Any> {
        return try {
            val response = repository.apiService.getItemsForSale(params)
            val data = response.body() as? EntityDefaultData

            // Success needs a 2xx status, an EntityDefaultData body and errorCode 0, so a 2xx
            // reply with errorCode 3 still takes the else branch.
            if (response.isSuccessful && data != null && data.errorCode == 0) {
                response.body()?.let {
                    // The body is read as GetItemsForSaleResponse; a body of another type throws
                    // and is reported by the catch below.
                    return Result.success(CommonMapper.toFindItemsDataEntity(it))
                } ?: return Result.failure(Throwable())

            } else {
                // The failure carries the body's message, which is empty when there is no body,
                // along with its error code and the response's error-header flag.
                val errorMessage = data?.errorMessage ?: ""
                val errorCode = data?.errorCode.intOrZero()
                val hasErrorHeader = response.hasErrorHeader()
                return Result.failure(
                    AppException(
                        message = errorMessage,
                        errorCode = errorCode,
                        customError = hasErrorHeader
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            // Request and mapping exceptions reach the caller as this failure after being logged
            // through LoggerImpl.
            Result.failure(e)
        }
    }
}
