/*
 * Turns each DebuggerApi call into a Result<DomainSDEntity>, running the request on
 * Dispatchers.IO. A response counts as a success only when the HTTP status is successful, the body
 * casts to EntityDefaultData and its errorCode is 0. In that case the body's data goes through
 * ResponseModelMapper. Otherwise, any mapped content is wrapped in a CommonSDUIException together
 * with the server's error message. Exceptions are logged and returned as failures rather than
 * thrown. Both methods share the same branching.
 */
package ru.zentevia.data.debugger.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.sdUI.CommonSDUIException
import ru.zentevia.common.sdUI.mapper.ResponseModelMapper
import ru.zentevia.core.logger.Logger
import ru.zentevia.data.debugger.DebuggerApi
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.domain.repositories.DebuggerRepository

class DebuggerRepositoryImpl(
    private val api: DebuggerApi,
    private val logger: Logger,
    private val mapperSDUI: ResponseModelMapper
) : DebuggerRepository{
    /**
     * withContext moves the network call and the mapping off the caller's dispatcher and returns
     * the try expression's Result.
     */
    override suspend fun getStorybook(): Result<DomainSDEntity> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = api.getStorybook()
            val data = result.body() as? EntityDefaultData

            // All three checks must pass. For example, an HTTP 200 response whose errorCode is 5
            // goes to the error branch, as does any body that is not an EntityDefaultData.
            if (result.isSuccessful && data != null && data.errorCode == 0) {
                result.body()?.let {
                    // The hard cast throws if the mapper returns some other type, and the catch
                    // below turns that into a failed Result.
                    kotlin.Result.success(mapperSDUI.toCommonDomainEntity(it.data) as DomainSDEntity)
                } ?: kotlin.Result.failure(Throwable())
            } else {
                // The error response may still carry SDUI content to show
                result.body()?.let { body ->
                    (mapperSDUI.toCommonDomainEntity(body.data) as? DomainSDEntity)?.let { entity ->
                        kotlin.Result.failure<DomainSDEntity>(
                            CommonSDUIException(
                                message = data?.errorMessage,
                                data = entity
                            )
                        )
                    }
                } ?: kotlin.Result.failure(Throwable(message = data?.errorMessage))
            }
        } catch (ex: Exception) {
            // Network errors, conversion errors and the cast failure above all end up here, are
            // logged, and are handed back as a failure.
            logger.exceptionLog(ex)
            kotlin.Result.failure(ex)
        }
    }


    /**
     * Sends the id, type and params form fields, then applies the same success and error branching
     * as getStorybook.
     */
    override suspend fun updateStorybook(
        id: String,
        type: String,
        params: String
    ): Result<DomainSDEntity> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = api.updateStorybook(id, type, params)
            val data = result.body() as? EntityDefaultData

            if (result.isSuccessful && data != null && data.errorCode == 0) {
                result.body()?.let {
                    kotlin.Result.success(mapperSDUI.toCommonDomainEntity(it.data) as DomainSDEntity)
                } ?: kotlin.Result.failure(Throwable())
            } else {
                // The error response may still carry SDUI content to show
                result.body()?.let { body ->
                    (mapperSDUI.toCommonDomainEntity(body.data) as? DomainSDEntity)?.let { entity ->
                        kotlin.Result.failure<DomainSDEntity>(
                            CommonSDUIException(
                                message = data?.errorMessage,
                                data = entity
                            )
                        )
                    }
                } ?: kotlin.Result.failure(Throwable(data?.errorMessage))
            }
        } catch (ex: Exception) {
            logger.exceptionLog(ex)
            kotlin.Result.failure(ex)
        }
    }
}
