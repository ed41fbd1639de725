/*
 * Wraps three support API calls (report link, rubrics, ticket submission) in the same pattern.
 * Each call runs on the IO dispatcher. The body counts as success only when the HTTP status
 * succeeds, the body casts to EntityDefaultData and its errorCode is 0. In that case the body is
 * mapped into the returned value. Any other outcome becomes a failed Result, and an exception
 * thrown anywhere inside the try block is logged and returned as the failure cause.
 */
package ru.zentevia.data.support.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.support.mapper.SupportMapper
import ru.zentevia.core.logger.Logger
import unnamed.SupportApi
import unnamed.SupportRepository
import ru.zentevia.domain.entity.support.SupportTopicEntity
import ru.zentevia.domain.entity.common.UserInfoEntity
import unnamed.UserInfoMapper
import unnamed.hasErrorHeader
import unnamed.intOrZero

class SupportRepositoryImpl(
    private val logger: Logger,
    private val api: SupportApi,
    private val mapper: SupportMapper
) : SupportRepository {

    override suspend fun getLinkForReport(
        objectType: Int,
        idObj: String
    ): Result<String> {
        // Switches to Dispatchers.IO so the network call does not run on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getLinkForReport(idObj, objectType)
                // A missing body or one of another type yields null data, which sends the call to
                // the error branch even when the HTTP status succeeded.
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    response.body()?.let {
                        // A successful response without a link still succeeds, with an empty
                        // string rather than a failure.
                        Result.success(it.data?.link.orEmpty())
                    } ?: Result.failure(Throwable())
                } else {
                    // Server-reported errors carry the body's message and code, plus whether the
                    // response has the error header, so callers can tell them apart from transport
                    // exceptions.
                    Result.failure(
                        AppException(
                            message = data?.errorMessage.orEmpty(),
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                // Failures from the cast or the mapping are caught here too and logged the same
                // way as network errors.
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun getRubrics(): Result<SupportTopicEntity> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getRubrics()
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    // The whole response body goes to the mapper, not just one field.
                    response.body()?.let { body ->
                        Result.success(SupportMapper.toSupportTopic(body))
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = data?.errorMessage.orEmpty(),
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun sendTicket(
        sectionId: String,
        comment: String,
        email: String,
        phone: String,
        orderId: Int?,
    ): Result<UserInfoEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // orderId is forwarded as is, so a null order is left to SupportApi to handle.
                val response = api.sendTicket(sectionId, comment, email, phone, orderId)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    // Only the body's userInfo is mapped; other fields of the ticket response are
                    // dropped.
                    response.body()?.let { body ->
                        Result.success(UserInfoMapper.toUserInfoEntityFromResponse(body.userInfo))
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = data?.errorMessage.orEmpty(),
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }
}
