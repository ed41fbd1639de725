/*
 * Wraps the repository's message-append call as an object that can be called like a suspending
 * function.
 */
package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

class AppendMessageUseCase(
    private val repository: ContactsRepository
) {
    /**
     * Passes every argument through unchanged and in the same order; orderId may be null.
     */
    suspend operator fun invoke(login: String, messageId: String, contactId: Long, orderId: Long?, date: String) =
        repository.appendMessage(login, messageId, contactId, orderId, date)
}
