/*
 * Looks up a contact's info through the repository, taking the id as Int.
 */
package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

class GetContactInfoByIdUseCase(
    private val repository: ContactsRepository
) {
    suspend operator fun invoke(contactId: Int) =
        repository.getContactInfoById(contactId)
}
