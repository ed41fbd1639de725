/*
 * Sends the token to repository.logout; results and exceptions pass straight back.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class LogoutUseCase(private val repository: RegistrationRepository) {
    suspend fun logout(token: String?) = repository.logout(token)
}
