/*
 * Wraps each ContactsApi call into a Kotlin Result for the ContactsRepository contract. Each
 * method makes one API call and counts it as a success only when the HTTP status succeeds and the
 * body's errorCode is 0. On success it maps the body to a domain value; otherwise it wraps the
 * body's message and code in an AppException. Exceptions thrown by the call or the mapping are
 * logged and returned as failures, not rethrown. The first five methods run on the caller's
 * coroutine context and pass hasErrorHeader(); the last five switch to Dispatchers.IO, read the
 * body through an EntityDefaultData cast and pass isUnauthorized() instead.
 */
package ru.zentevia.data.contacts.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.contacts.contracts.AppendMessageDataResponse
import ru.zentevia.data.contacts.contracts.AppendMessageResponse
import ru.zentevia.data.contacts.mapper.ContactsMapper
import ru.zentevia.domain.entity.contacts.AppendMessageDataEntity
import ru.zentevia.domain.entity.contacts.GetProfileForMessagesDataEntity
import ru.zentevia.domain.entity.contacts.ContactsEntity
import ru.zentevia.domain.entity.contacts.MessageModelEntity
import ru.zentevia.domain.entity.contacts.MessagesDataEntity
import ru.zentevia.data.contacts.contracts.GetImageUrlResponse
import unnamed.ContactsApi
import unnamed.ContactsRepository
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero
import unnamed.isUnauthorized
import unnamed.orZero

/**
 * Holds only the injected api, mapper and logger and keeps no mutable state of its own; api is
 * internal rather than private, so code in the same module can reach the ContactsApi directly.
 */
internal class ContactsRepositoryImpl(
    internal val api: ContactsApi,
    private val mapper: ContactsMapper,
    private val logger: LoggerImpl,
) : ContactsRepository {

    /**
     * Passes all five arguments unchanged to the API and maps the whole body with
     * ContactsMapper.toMessagesDataEntity. Example: HTTP 200 with errorCode 3 skips mapping and
     * yields an AppException carrying that body's message and code 3.
     */
    override suspend fun getMessages(
        dialogId: Long,
        contactId: Long,
        offset: Int,
        count: Int,
        oid: Long,
    ): Result<MessagesDataEntity> {
        return try {
            val response = api.getMessages(dialogId, contactId, offset, count, oid)
            // The safe call makes a missing body fail this check, since null == 0 is false, so an
            // HTTP success with no body goes to the AppException branch.
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    val mapped = ContactsMapper.toMessagesDataEntity(body)
                    Result.success(mapped)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                // When there is no body, for example an HTTP 500 with only an error stream, the
                // message becomes "" through orEmpty and the code is read from null through
                // intOrZero; customError comes from hasErrorHeader() on the raw response.
                Result.failure(
                    AppException(
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Network, parsing and mapping exceptions all end here and are returned as a failure
            // after logging, so callers must inspect the Result instead of wrapping the call in
            // try/catch.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Returns only the templates list inside the body's data; the rest of the body is dropped once
     * the errorCode check passes.
     */
    override suspend fun getSpecialUserMessages(): Result<List<MessageModelEntity>> {
        return try {
            val response = api.getSpecialUserMessages()
            if (response.isSuccessful && response.body()?.errorCode == 0) {
                val body = response.body()
                if (body != null) {
                    // Because generics are erased, this cast checks only that the mapper returned
                    // a List at run time; the element type is not verified here.
                    val mapped = ContactsMapper.toMessageModelEntities(body.data.templates) as List<MessageModelEntity>
                    Result.success(mapped)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                Result.failure(
                    AppException(
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * The note is sent as given; the reply body is used only for its errorCode and is otherwise
     * discarded, so a success yields Unit.
     */
    override suspend fun updateContactNote(contactId: Long, note: String): Result<Unit> {
        return try {
            val response = api.updateContactNote(contactId, note)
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
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * The interface receives propertyId first, but the API call below takes contactId first; keep
     * this reordering in step if either signature changes. contactId is a String here, while
     * updateContactNote takes a Long.
     */
    override suspend fun updateContactProperty(
        propertyId: Int,
        contactId: String,
        value: String
    ): Result<Unit> {
        return try {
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
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * messageIds arrives as a single String and is forwarded untouched; no splitting or validation
     * happens in this method.
     */
    override suspend fun updateMessagesProperty(
        dialogId: Long,
        messageIds: String,
        propertyId: Int
    ): Result<Unit> {
        return try {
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
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Runs on Dispatchers.IO. On success it returns the url from body.data, or an empty string
     * when data or url is null, so a successful Result can still carry an empty string.
     */
    override suspend fun getImageUrlForMessages(): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getFileServerUrlForMessages()
                // The as? cast gives null when the body is absent or is not an EntityDefaultData;
                // the null check below then sends even an HTTP 200 to the AppException branch,
                // with an empty message.
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body.data?.url ?: "")
                    } else {
                        Result.failure(Throwable())
                    }
                } else {
                    // The arguments are positional: the message or "", the code read through
                    // orZero(), and then response.isUnauthorized(), where the first five methods
                    // pass hasErrorHeader().
                    Result.failure(
                        AppException(
                            data?.errorMessage ?: "",
                            data?.errorCode.orZero(),
                            response.isUnauthorized()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Example: deleting id 42 with HTTP 200 and errorCode 0 returns Result.success(42). Any failed
     * check returns the AppException or the logged exception instead.
     */
    override suspend fun deleteMessages(messageId: Long): Result<Long> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.deleteMessages(messageId)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        // The answer (EntityDefaultData) carries no id, so the deleted id is
                        // handed back.
                        Result.success(messageId)
                    } else {
                        Result.failure(Throwable())
                    }
                } else {
                    Result.failure(
                        AppException(
                            data?.errorMessage ?: "",
                            data?.errorCode.orZero(),
                            response.isUnauthorized()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * token, limit and offset go straight to the API, and the whole body is mapped by
     * ContactsMapper.toContactsEntity; the Result type allows that mapping to produce a null
     * entity.
     */
    override suspend fun getContacts(token: String, limit: Int, offset: Int): Result<ContactsEntity?> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getContacts(token, limit, offset)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(ContactsMapper.toContactsEntity(body))
                    } else {
                        Result.failure(Throwable())
                    }
                } else {
                    Result.failure(
                        AppException(
                            data?.errorMessage ?: "",
                            data?.errorCode.orZero(),
                            response.isUnauthorized()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * The Int messageId is sent unchanged. Of the reply, only userId and name from body.data are
     * kept in the returned GetProfileForMessagesDataEntity.
     */
    override suspend fun getContactInfoById(messageId: Int): Result<GetProfileForMessagesDataEntity?> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getContactInfoById(messageId)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(GetProfileForMessagesDataEntity(body.data.userId, body.data.name))
                    } else {
                        Result.failure(Throwable())
                    }
                } else {
                    Result.failure(
                        AppException(
                            data?.errorMessage ?: "",
                            data?.errorCode.orZero(),
                            response.isUnauthorized()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * messageId and sketchId are nullable and are forwarded as they are, null included; token,
     * text and uid pass through unchanged as well.
     */
    override suspend fun appendMessage(
        token: String,
        text: String,
        uid: Long,
        messageId: Long?,
        sketchId: String?
    ): Result<AppendMessageDataEntity> =
        withContext(Dispatchers.IO) {
            try {
                // The explicit Response<AppendMessageResponse> type fixes what body.data holds
                // below, which is the AppendMessageDataResponse read on the success path.
                val response: Response<AppendMessageResponse> =
                    api.appendMessage(token, text, uid, messageId, sketchId)
                // Only an HTTP success carrying errorCode 0 counts as a successful answer
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        // The five fields are copied positionally into AppendMessageDataEntity in
                        // the order messageId, text, cId, messageDt, sketchUrl, so this order must
                        // match that constructor's parameters.
                        val messageData: AppendMessageDataResponse = body.data
                        Result.success(
                            AppendMessageDataEntity(
                                messageData.messageId,
                                messageData.text,
                                messageData.cId,
                                messageData.messageDt,
                                messageData.sketchUrl
                            )
                        )
                    } else {
                        Result.failure(Throwable())
                    }
                } else {
                    Result.failure(
                        AppException(
                            data?.errorMessage ?: "",
                            data?.errorCode.orZero(),
                            response.isUnauthorized()
                        )
                    )
                }
            } catch (e: Exception) {
                // As in the other methods, the exception is logged and returned inside the Result,
                // so the IO-dispatched coroutine never throws an Exception back to its caller.
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
}
