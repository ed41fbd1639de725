/*
 * Exposes the repository's message deletion for one contact as a suspending callable.
 */
package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

class DeleteMessagesUseCase(
    private val repository: ContactsRepository
) {
    suspend operator fun invoke(contactId: Long) =
        repository.deleteMessages(contactId)
}
