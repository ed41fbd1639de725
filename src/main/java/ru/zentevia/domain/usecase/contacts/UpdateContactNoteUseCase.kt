/*
 * Forwards contactId and authToken to the repository's note update and returns its result
 * unchanged.
 */
package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

class UpdateContactNoteUseCase(
    private val repository: ContactsRepository
) {
    suspend operator fun invoke(contactId: Long, authToken: String) =
        repository.updateContactNote(contactId, authToken)
}
