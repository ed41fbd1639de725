/*
 * Fetches contacts from the repository, passing login, isBanned and contactId through unchanged.
 */
package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

class GetContactsUseCase(
    private val repository: ContactsRepository
) {
    suspend operator fun invoke(login: String, isBanned: Int, contactId: Int) =
        repository.getContacts(login, isBanned, contactId)
}
