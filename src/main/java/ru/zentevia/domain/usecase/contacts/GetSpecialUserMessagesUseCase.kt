/*
 * Argument-free suspending wrapper whose result type is inferred from the repository call.
 */
package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

class GetSpecialUserMessagesUseCase(
    private val repository: ContactsRepository
) {
    suspend operator fun invoke() = repository.getSpecialUserMessages()
}
