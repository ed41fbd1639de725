/*
 * Takes no input and suspends on repository.getConfirmEmailModal, so callers need a coroutine.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class GetConfirmEmailModalUseCase(private val repository: RegistrationRepository) {

    suspend fun getConfirmEmailModal() =
        repository.getConfirmEmailModal()

}
