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
import ru.zentevia.domain.entity.contacts.ContactInfoByIdEntity
import ru.zentevia.domain.entity.contacts.ContactsEntity
import ru.zentevia.domain.entity.contacts.MessagesEntity
import ru.zentevia.domain.entity.contacts.SpecialUserMessagesEntity
import unnamed.ContactsApi
import unnamed.ContactsRepository
import unnamed.Logger
import unnamed.isUnauthorized
import unnamed.orZero

/**
 * Each call runs on Dispatchers.IO and reports its outcome as a Result instead of throwing. Every
 * method uses the same checks: the HTTP status, then an errorCode of 0 in the body, then mapping
 * the payload.
 */
class ContactsRepositoryImpl(
    private val logger: Logger,
    private val api: ContactsApi,
    private val mapper: ContactsMapper
) : ContactsRepository{
    override suspend fun getSpecialUserMessages(): Result<SpecialUserMessagesEntity?> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getSpecialUserMessages()
                // A body that is missing or is not an EntityDefaultData gives null here, so it
                // fails the check below even when the HTTP status is a success.
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(mapper.mapSpecialUserMessages(body.data))
                    } else {
                        Result.failure(Throwable())
                    }
                } else {
                    // An HTTP error and a server errorCode other than 0 both end up here. The
                    // AppException carries the server message (empty when there is no body), the
                    // code, and whether the response was unauthorized, so callers can tell an auth
                    // failure from other errors.
                    Result.failure(
                        AppException(
                            data?.errorMessage ?: "",
                            data?.errorCode.orZero(),
                            response.isUnauthorized()
                        )
                    )
                }
            } catch (e: Exception) {
                (logger as LoggerImpl).log(e)
                // Any exception from the call, the cast or the mapper is logged and returned as a
                // failed Result, so callers only need to inspect the Result.
                Result.failure(e)
            }
        }

    override suspend fun getImageUrlForMessages(): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getImageUrlForMessages()
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        // A successful answer without data or imagePrefix still succeeds, with an
                        // empty string, so callers must treat "" as having no prefix.
                        Result.success(body.data?.imagePrefix ?: "")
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }

    override suspend fun updateMessagesProperty(
        messageId: Long,
        value: String,
        field: Int
    ): Result<Long> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.updateMessagesProperty(messageId, value, field)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        // If data or messagesId is missing, the call still succeeds and returns
                        // -1. Callers cannot tell this apart from a real id unless they check for
                        // -1.
                        Result.success(body.data?.messagesId ?: -1)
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }

    override suspend fun deleteMessages(messageId: Long): Result<Long> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.deleteMessages(messageId)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        // This reads messageId, whereas the update methods read messagesId. A
                        // missing value gives a success of -1.
                        Result.success(body.data?.messageId ?: -1)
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }


    override suspend fun getMessages(
        messageId: Long,
        dialogId: Long,
        offset: Int,
        limit: Int,
        timestamp: Long
    ): Result<MessagesEntity?> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getMessages(messageId, dialogId, offset, limit, timestamp)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(mapper.mapMessages(body.data))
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }


    override suspend fun getContacts(token: String, limit: Int, offset: Int): Result<ContactsEntity?> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getContacts(token, limit, offset)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(mapper.mapContacts(body.data))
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }


    override suspend fun updateContactProperty(
        contactId: Int,
        property: String,
        value: String
    ): Result<Long> =
        withContext(Dispatchers.IO) {
            try {
                // The API takes the property before the contactId, which is a different order from
                // this method's parameters. Keep that order when editing either signature.
                val response = api.updateContactProperty(property, contactId, value)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        // The returned id is read from messagesId, and it falls back to -1 when
                        // absent, just as in updateMessagesProperty.
                        Result.success(body.data?.messagesId ?: -1)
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }

    override suspend fun getContactInfoById(messageId: Int): Result<ContactInfoByIdEntity?> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getContactInfoById(messageId)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(mapper.mapContactInfoById(body.data))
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }


    override suspend fun updateContactNote(messageId: Long, token: String): Result<Long> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.updateContactNote(messageId, token)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        // A success without messagesId returns -1 instead of failing.
                        Result.success(body.data?.messagesId ?: -1)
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }

    override suspend fun appendMessage(
        token: String,
        text: String,
        uid: Long,
        messageId: Long?,
        sketchId: String?
    ): Result<AppendMessageDataEntity> =
        withContext(Dispatchers.IO) {
            try {
                val response: Response<AppendMessageResponse> =
                    api.appendMessage(token, text, uid, messageId, sketchId)
                // Only an HTTP success carrying errorCode 0 counts as a successful answer
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    val body = response.body()
                    if (body != null) {
                        // Here data is typed non-null, so there is no fallback value as in the
                        // other methods. The entity is built field by field here rather than
                        // through the mapper.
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
                (logger as LoggerImpl).log(e)
                Result.failure(e)
            }
        }
}
