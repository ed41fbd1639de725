/*
 * Stands in for the ContactsRepository interface that ContactsRepositoryImpl (data/contacts/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.contacts.AppendMessageDataEntity
import ru.zentevia.domain.entity.contacts.GetProfileForMessagesDataEntity
import ru.zentevia.domain.entity.contacts.ContactsEntity
import ru.zentevia.domain.entity.contacts.MessageModelEntity
import ru.zentevia.domain.entity.contacts.MessagesDataEntity

/**
 * Each member suspends and gives back a Result holding either the value or a failure, so callers
 * unpack the Result rather than read an HTTP response.
 */
interface ContactsRepository {
    suspend fun getMessages(dialogId: Long, contactId: Long, offset: Int, count: Int, oid: Long): Result<MessagesDataEntity>

    suspend fun getSpecialUserMessages(): Result<List<MessageModelEntity>>

    suspend fun updateContactNote(contactId: Long, note: String): Result<Unit>

    suspend fun updateContactProperty(propertyId: Int, contactId: String, value: String): Result<Unit>

    suspend fun updateMessagesProperty(dialogId: Long, messageIds: String, propertyId: Int): Result<Unit>

    suspend fun getImageUrlForMessages(): Result<String>

    /**
     * This update alone yields a Long on success, where the other update calls yield Unit.
     */
    suspend fun deleteMessages(messageId: Long): Result<Long>

    /**
     * A success may still carry a null ContactsEntity, as getContactInfoById may carry a null
     * profile, so callers must check inside the Result too.
     */
    suspend fun getContacts(token: String, limit: Int, offset: Int): Result<ContactsEntity?>

    suspend fun getContactInfoById(messageId: Int): Result<GetProfileForMessagesDataEntity?>

    /**
     * messageId and sketchId are the only nullable parameters in this interface.
     */
    suspend fun appendMessage(token: String, text: String, uid: Long, messageId: Long?, sketchId: String?): Result<AppendMessageDataEntity>
}
