/*
 * Requests messages from the repository through a suspending invoke operator.
 */
package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

class GetMessagesUseCase(
    private val repository: ContactsRepository
) {
    /**
     * All five arguments reach the repository in the same order, and the return type is inferred
     * from that call.
     */
    suspend operator fun invoke(contactId: Long, messageId: Long, flag: Int, dateId: Int, messageType: Long) =
        repository.getMessages(contactId, messageId, flag, dateId, messageType)
}
