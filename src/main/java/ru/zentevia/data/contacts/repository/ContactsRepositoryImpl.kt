package ru.zentevia.data.contacts.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.core.logger.LoggerImpl
import unnamed.ContactsApi
import ru.zentevia.data.contacts.mapper.ContactsMapper
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Wraps each ContactsApi call in a Result; no method throws, and every failure, network or server,
 * arrives as Result.failure.
 */
internal class ContactsRepositoryImpl(
    private val api: ContactsApi,
    private val mapper: ContactsMapper,
    private val logger: LoggerImpl,
) : ContactsRepository {

    override suspend fun getMessages(
        dialogId: Long,
        contactId: Long,
        offset: Int,
        count: Int,
        oid: Long,
    ): Result<MessagesDataEntity> {
        return try {
            val response = api.getMessages(dialogId, contactId, offset, count, oid)
            // Success needs both an HTTP 2xx and errorCode 0 in the body; a 2xx carrying any other
            // errorCode takes the AppException branch.
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    val mapped = mapper.toMessagesDataEntity(body)
                    Result.success(mapped)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                // For a non-2xx response Retrofit's body() is null, so errorInfo is empty and
                // errorCode is the intOrZero result; only hasErrorHeader reflects the response
                // itself.
                Result.failure(
                    AppException(
                        errorInfo = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        hasError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Network and parsing exceptions are logged here and returned as the failure value
            // instead of propagating.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun getSpecialUserMessages(): Result<List<MessageModelEntity>> {
        return try {
            val response = api.getSpecialUserMessages()
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    // Only data.templates is mapped; other fields of the body are dropped.
                    val mapped = mapper.toMessageModelEntities(body.data.templates)
                    Result.success(mapped)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        errorInfo = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        hasError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun updateContactNote(contactId: Long, note: String): Result<Unit> {
        return try {
            val response = api.updateContactNote(contactId, note)
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    // The body is only checked for errorCode 0; nothing else in it is used.
                    Result.success(Unit)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        errorInfo = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        hasError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun updateContactProperty(
        propertyId: Int,
        contactId: String,
        value: String
    ): Result<Unit> {
        return try {
            // The API takes contactId before propertyId, the reverse of this method's parameter
            // order, so keep the argument order when editing either signature.
            val response = api.updateContactProperty(contactId, propertyId, value)
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    Result.success(Unit)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        errorInfo = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        hasError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun updateMessagesProperty(
        dialogId: Long,
        messageIds: String,
        propertyId: Int
    ): Result<Unit> {
        return try {
            // messageIds is passed through as a single string; this method does not split or check
            // it.
            val response = api.updateMessagesProperty(dialogId, messageIds, propertyId)
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    Result.success(Unit)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        errorInfo = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        hasError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }
}
