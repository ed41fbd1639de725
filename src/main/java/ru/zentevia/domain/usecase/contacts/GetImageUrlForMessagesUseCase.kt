/*
 * Takes no arguments and returns whatever the repository's image URL call yields.
 */
package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

class GetImageUrlForMessagesUseCase(
    private val repository: ContactsRepository
) {
    suspend operator fun invoke() =
        repository.getImageUrlForMessages()
}
