/*
 * Asks the repository's data source to check a jewelry seller INN and returns the nested
 * data.result value of the response as a successful Result. The same status, body-type and
 * errorCode checks as the other registration calls decide failure and produce an AppException,
 * while thrown exceptions are logged and wrapped.
 */
package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

class CheckSellerJewelryInnFetchResponseLambda(
    private val logger: Logger,
    private val repository: RegistrationRepositoryImpl,
    private val inn: String,
) {
    suspend operator fun invoke() = try {
        // Any exception from this request is caught below, logged and returned as Result.failure.
        val response = repository.dataSource.checkSellerJewelryINN(inn)
        val data = response.body() as? EntityDefaultData
        if (!response.raw().isSuccessful || data == null || data.errorCode != 0) {
            val exception = AppException(
                data?.errorMessage ?: "",
                data?.errorCode.intOrZero(),
                response.hasErrorHeader()
            )
            Result.failure(exception)
        } else {
            val body = response.body()
            if (body != null) {
                Result.success(body.data.result)
            } else {
                Result.failure(Throwable())
            }
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        Result.failure(e)
    }
}
